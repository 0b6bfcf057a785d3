package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.instantAds.gi;

public class StaticAd {
}
