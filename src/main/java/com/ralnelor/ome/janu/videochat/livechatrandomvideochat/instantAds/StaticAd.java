/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.instantAds;

public class StaticAd {
}
