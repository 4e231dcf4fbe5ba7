/*
 * Declares the server endpoints as a Retrofit interface, so a proxy turns each method into a Call
 * for the path shown. Most methods post an ApiRequest serialized to JSON by Gson and parse the
 * reply back into the same ApiRequest type. Three methods differ: getOrderPayments and createOrder
 * send an Authorization header and return order or payment types, and createFormOrder sends form
 * fields instead of a JSON body. No request is made until the caller executes or enqueues the
 * returned Call.
 */
package app.network;

import request.ApiRequest;
import app.model.OrderResponse;
import app.model.PaymentListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * any path segments the base URL already has; for example, a base ending in /v2/ sends this to
     * /v2/api-add-money-via-upi.
     */
    @POST("api-add-money-via-upi")
    Call<ApiRequest> addMoneyViaUpi(@Body ApiRequest apiRequest);

    @POST("api-add-user-bank-details")
    Call<ApiRequest> addUserBankDetails(@Body ApiRequest apiRequest);

    @POST("api-check-galidisswar-game-status")
    Call<ApiRequest> checkGalidisswarGameStatus(@Body ApiRequest apiRequest);

    @POST("api-check-userid-register")
    Call<ApiRequest> checkUserIdRegister(@Body ApiRequest apiRequest);

    /**
     * The filter endpoints take their criteria inside the ApiRequest body, so any filtering the
     * caller wants must be set on that object before the call.
     */
    @POST("api-galidisswar-bid-history-datafilter")
    Call<ApiRequest> filterGalidisswarBidHistory(@Body ApiRequest apiRequest);

    @POST("api-bid-history-data-filter")
    Call<ApiRequest> filterBidHistory(@Body ApiRequest apiRequest);

    @POST("api-galidisswar-game")
    Call<ApiRequest> getGalidisswarGame(@Body ApiRequest apiRequest);

    @POST("api-galidisswar-game-rates")
    Call<ApiRequest> getGalidisswarGameRates(@Body ApiRequest apiRequest);

    @POST("api-last-fund-request-detail")
    Call<ApiRequest> getLastFundRequestDetail(@Body ApiRequest apiRequest);

    @POST("api-starline-bid-history-datafilter")
    Call<ApiRequest> filterStarlineBidHistory(@Body ApiRequest apiRequest);

    @POST("api-starline-result-data")
    Call<ApiRequest> getStarlineResultData(@Body ApiRequest apiRequest);

    /**
     * The path must match the server route character for character, including the underscore, or
     * the server will not find the route.
     */
    @POST("api-submit-bid_update")
    Call<ApiRequest> submitBidUpdate(@Body ApiRequest apiRequest);

    /**
     * Each payment provider has its own order path, and the same ApiRequest type carries whichever
     * fields that provider needs.
     */
    @POST("api-add-money-createorder-imb")
    Call<ApiRequest> createImbAddMoneyOrder(@Body ApiRequest apiRequest);

    @POST("api-add-money-createorder-rzpay")
    Call<ApiRequest> createRazorpayOrder(@Body ApiRequest apiRequest);

    @POST("api-add-money-updateorder-rzpay")
    Call<ApiRequest> updateRazorpayOrder(@Body ApiRequest apiRequest);

    @POST("api-check-game-status")
    Call<ApiRequest> checkGameStatus(@Body ApiRequest apiRequest);

    @POST("api-check-security-pin")
    Call<ApiRequest> checkSecurityPin(@Body ApiRequest apiRequest);

    @POST("api-check-starline-game-status")
    Call<ApiRequest> checkStarlineGameStatus(@Body ApiRequest apiRequest);

    @POST("api-create-ticket-chat")
    Call<ApiRequest> createTicketChat(@Body ApiRequest apiRequest);

    @POST("api-get-app-key")
    Call<ApiRequest> getAppKey(@Body ApiRequest apiRequest);

    @POST("api-get-contact-details")
    Call<ApiRequest> getContactDetails(@Body ApiRequest apiRequest);

    @POST("api-get-current-date")
    Call<ApiRequest> getCurrentDate(@Body ApiRequest apiRequest);

    @POST("api-get-dashboard-data")
    Call<ApiRequest> getDashboardData(@Body ApiRequest apiRequest);

    @POST("api-get-notice")
    Call<ApiRequest> getNotice(@Body ApiRequest apiRequest);

    @POST("api-get-language")
    Call<ApiRequest> getLanguage(@Body ApiRequest apiRequest);

    @POST("api-get-social-data")
    Call<ApiRequest> getSocialData(@Body ApiRequest apiRequest);

    @POST("api-get-videos")
    Call<ApiRequest> getVideos(@Body ApiRequest apiRequest);

    @POST("api-game-rates")
    Call<ApiRequest> getGameRates(@Body ApiRequest apiRequest);

    @POST("api-get-howto-play")
    Call<ApiRequest> getHowToPlay(@Body ApiRequest apiRequest);

    @POST("api-get-result-date")
    Call<ApiRequest> getResultDate(@Body ApiRequest apiRequest);

    @POST("api-kingjackpot-result-data")
    Call<ApiRequest> getKingJackpotResult(@Body ApiRequest apiRequest);

    @POST("api-logintry-check")
    Call<ApiRequest> checkLoginTry(@Body ApiRequest apiRequest);

    @POST("api-mobile-check")
    Call<ApiRequest> checkMobile(@Body ApiRequest apiRequest);

    @POST("api-otp-sent")
    Call<ApiRequest> sendOtp(@Body ApiRequest apiRequest);

    @POST("api-paymentgatewy-details")
    Call<ApiRequest> getPaymentGatewayDetails(@Body ApiRequest apiRequest);

    @POST("api-recover-account")
    Call<ApiRequest> recoverAccount(@Body ApiRequest apiRequest);

    @POST("api-galidisswar-submit-bid-update")
    Call<ApiRequest> submitGalidisswarBidUpdate(@Body ApiRequest apiRequest);

    @POST("api-starline-game")
    Call<ApiRequest> getStarlineGame(@Body ApiRequest apiRequest);

    @POST("api-starline-game-rates")
    Call<ApiRequest> getStarlineGameRates(@Body ApiRequest apiRequest);

    @POST("api-starline-submit-bid-update")
    Call<ApiRequest> submitStarlineBidUpdate(@Body ApiRequest apiRequest);

    @POST("api-support-app")
    Call<ApiRequest> getSupportApp(@Body ApiRequest apiRequest);

    /**
     * Posts to the same path as getStarlineGameRates, so both methods get the same reply for the
     * same request body.
     */
    @POST("api-starline-game-rates")
    Call<ApiRequest> getStarlineGameRateList(@Body ApiRequest apiRequest);

    @POST("api-ticket-chat-app")
    Call<ApiRequest> getTicketChatApp(@Body ApiRequest apiRequest);

    @POST("api-updatenotification-setting")
    Call<ApiRequest> updateNotificationSetting(@Body ApiRequest apiRequest);

    @POST("api-update-pin")
    Call<ApiRequest> updatePin(@Body ApiRequest apiRequest);

    @POST("api-user-chat-app")
    Call<ApiRequest> getUserChatApp(@Body ApiRequest apiRequest);

    @POST("api-user-chat-send")
    Call<ApiRequest> sendUserChat(@Body ApiRequest apiRequest);

    @POST("api-user-fund-deposit-history")
    Call<ApiRequest> getFundDepositHistory(@Body ApiRequest apiRequest);

    @POST("api-user-payment-activemethod")
    Call<ApiRequest> getActivePaymentMethod(@Body ApiRequest apiRequest);

    @POST("api-user-payment-bankingmethod-list")
    Call<ApiRequest> getBankingMethodList(@Body ApiRequest apiRequest);

    @POST("api-user-registration")
    Call<ApiRequest> registerUser(@Body ApiRequest apiRequest);

    @POST("api-user-wallet-balance")
    Call<ApiRequest> getWalletBalance(@Body ApiRequest apiRequest);

    @POST("api-wallet-transaction-history-filter")
    Call<ApiRequest> filterWalletTransactionHistory(@Body ApiRequest apiRequest);

    /**
     * The order id fills {id} and is URL-encoded by Retrofit, so characters such as a slash cannot
     * add path segments. The Authorization value is sent exactly as given, so the caller must
     * supply the complete header value.
     */
    @GET("v1/orders/{id}/payments")
    Call<PaymentListResponse> getOrderPayments(@Header("Authorization") String authorization, @Path("id") String orderId);

    /**
     * Unlike the other POST methods, the reply is parsed as OrderResponse, so whatever Gson
     * adapter is registered for that type decides how the JSON maps.
     */
    @POST("v1/orders")
    Call<OrderResponse> createOrder(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * Sends the arguments as application/x-www-form-urlencoded fields under the fixed server
     * names. Retrofit leaves out any field whose value is null instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("api/create-order")
    Call<ApiRequest> createFormOrder(@Field("customer_mobile") String customerMobile, @Field("user_token") String userToken, @Field("amount") String amount, @Field("order_id") String orderId, @Field("redirect_url") String redirectUrl, @Field("remark1") String remark1, @Field("remark2") String remark2);

    /**
     * Only the parameter name differs from the other endpoints; the body is still a plain
     * ApiRequest.
     */
    @POST("api-user-withdraw-fund-request")
    Call<ApiRequest> requestWithdrawFund(@Body ApiRequest withdrawFundRequest);

    @POST("api-admin-bank-details")
    Call<ApiRequest> getAdminBankDetails(@Body ApiRequest adminBankDetailsRequest);

    @POST("api-user-withdraw-transaction-history")
    Call<ApiRequest> getWithdrawTransactionHistory(@Body ApiRequest withdrawTransactionHistoryRequest);
}
