/*
 * Declares a Retrofit call that posts a Sender as a JSON body to fcm/send and returns the reply as
 * a MyResponse Call.
 */
package in.brileren.latomapp.Notifications;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIService {
    /**
     * Both fixed headers go on every request made through this method.
     */
    @Headers(
            {
                "Content-Type:application/json",
             "Authorization:key=YOUR_FCM_SERVER_KEY"

            }
    )
    @POST("fcm/send") // specifies the endpoint for sending notifications
        Call<MyResponse> sendNotification(@Body Sender body);
}
