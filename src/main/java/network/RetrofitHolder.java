/*
 * Holds one shared, mutable Retrofit instance in a public static field that starts out null.
 */
package network;

import retrofit2.Retrofit;

public class RetrofitHolder {
    public static Retrofit retrofit;
}
