/*
 * A Retrofit service describing one form-encoded POST to the relative path "call", sending key,
 * user, room and peer as form fields.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.original.model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SSGCall_interface {
    // Answers the room id as a JSON string.
    @FormUrlEncoded
    @POST("call")
    Call<String> getPost(@Field("key") String key, @Field("user") String user, @Field("room") String room, @Field("peer") String peer);
}
