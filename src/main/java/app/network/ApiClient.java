/*
 * Lazily creates one shared ApiService backed by Retrofit with Gson conversion; the base URL comes
 * from the app.baseUrl system property and is read only when the first instance is built.
 */
package app.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static ApiClient instance;
    public final ApiService service = new Retrofit.Builder().baseUrl(System.getProperty("app.baseUrl", "https://app.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }
}
