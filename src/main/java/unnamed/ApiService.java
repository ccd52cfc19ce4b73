/*
 * Declares the book service's HTTP endpoints as a Retrofit interface. Each method maps to one
 * relative path, and its parameter annotations decide whether a value goes into the URL path, the
 * query string, a form-encoded body, a header or a body written by the configured converter. A
 * method returning Call gives a request that the caller must execute or enqueue, and that Call can
 * run only once. A method returning Single defers the request until subscription and needs an
 * RxJava 3 call adapter on the Retrofit instance. Every result arrives wrapped in BeanResponse,
 * with the payload type set per method.
 */
package unnamed;

import com.fenvotix.data.bean.BeanAliveFileServers;
import com.fenvotix.data.bean.BeanAnnouncement;
import com.fenvotix.data.bean.BeanAppInit;
import com.fenvotix.data.bean.BeanBind;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanBookCheck;
import com.fenvotix.data.bean.BeanBookDownload;
import com.fenvotix.data.bean.BeanBookOrder;
import com.fenvotix.data.bean.BeanCaptchaTarget;
import com.fenvotix.data.bean.BeanCartCheckResult;
import com.fenvotix.data.bean.BeanClientSetting;
import com.fenvotix.data.bean.BeanDevice;
import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.data.bean.BeanLoginCountryCode;
import com.fenvotix.data.bean.BeanPurchasedId;
import com.fenvotix.data.bean.BeanReadPageResult;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.bean.BeanShelfSkeletonId;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBook;
import com.fenvotix.data.domain.BizBookPreview;
import com.fenvotix.data.domain.BizBookStore;
import com.fenvotix.data.domain.BizPayedBook;
import com.fenvotix.data.markup.BeanBookReadState;
import com.fenvotix.data.markup.BeanBulkMarkupPullRequest;
import com.fenvotix.data.markup.BeanBulkMarkupPullResponse;
import com.fenvotix.data.markup.BeanBulkMarkupPushRequest;
import com.fenvotix.data.markup.BeanBulkMarkupPushResponse;
import com.fenvotix.data.request.BookOrderRequest;
import com.fenvotix.data.request.CheckUpdatesRequest;

import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Query;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import io.reactivex.rxjava3.core.Single;

public interface ApiService {

    /**
     * Form-encoded: book_ids is sent as one field exactly as the caller formatted it, and Retrofit
     * leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("v1/cart/add")
    Call<BeanResponse<Object>> addToCart(@Field("book_ids") String bookIds);

    @FormUrlEncoded
    @POST("v1/cart/remove")
    Call<BeanResponse<Object>> removeFromCart(@Field("book_ids") String bookIds);

    /**
     * Has the same form-field shape as the cart calls but returns a Single, so nothing is sent
     * until something subscribes.
     */
    @FormUrlEncoded
    @POST("v1/announcement/read-batch")
    Single<BeanResponse<Object>> markAnnouncementsRead(@Field("delivery_ids") String deliveryIds);

    /**
     * Adds the request header cached:true. A query value that is null is left out of the URL, so a
     * null keyword, sort_by or order omits that parameter; page is always sent because an int
     * cannot be null.
     */
    @GET("v1/order/list")
    @Headers("cached:true")
    Call<BeanResponse<List<BizPayedBook>>> getPurchasedOrders(
            @Query("page") int page,
            @Query("keyword") String keyword,
            @Query("sort_by") String sortBy,
            @Query("order") String order
    );

    /**
     * Shares its path with checkDuplicateOrdersAsync, which returns the same list as a Single
     * instead of a Call.
     */
    @GET("v2/order/check-duplicate")
    Call<BeanResponse<List<Integer>>> checkDuplicateOrders(@Query("book_ids") String bookIds);

    /**
     * All five values go into the form body. repeat_password is sent as given, and nothing in this
     * interface compares it with password.
     */
    @FormUrlEncoded
    @POST("v1/account/password/mobile")
    Call<BeanResponse<Object>> changePasswordByMobile(
            @Field("username") String username,
            @Field("password") String password,
            @Field("repeat_password") String repeatPassword,
            @Field("captcha") String captcha,
            @Field("country_code") String countryCode
    );

    @GET("v1/device/list")
    Call<BeanResponse<List<BeanDevice>>> getDevices();

    @FormUrlEncoded
    @POST("v1/announcement/read")
    Single<BeanResponse<Object>> markAnnouncementRead(@Field("delivery_id") int deliveryId);

    @GET("v1/books/search")
    Call<BeanResponse<List<BizBookPreview>>> searchBooks(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("category") int category
    );

    /**
     * Requests the same v1/order/list path as getPurchasedOrders but parses the payload as
     * BizBookPreview items and sends no cached header.
     */
    @GET("v1/order/list")
    Call<BeanResponse<List<BizBookPreview>>> getOrderPreviews(
            @Query("page") int page,
            @Query("keyword") String keyword,
            @Query("sort_by") String sortBy,
            @Query("order") String order
    );

    @FormUrlEncoded
    @POST("v1/account/register/mobile")
    Call<BeanResponse<Object>> registerByMobile(
            @Field("username") String username,
            @Field("password") String password,
            @Field("captcha") String captcha,
            @Field("country_code") String countryCode
    );

    /**
     * The Single form of the order status lookup; checkOrderStatus reaches the same path and query
     * as a Call.
     */
    @GET("v2/order/check")
    Single<BeanResponse<Object>> checkOrder(@Query("order_id") String orderId);

    @GET("v1/books/check")
    Call<BeanResponse<List<BeanBookCheck>>> checkBooks(@Query("book_ids") String bookIds);

    @GET("v1/order/delete")
    Call<BeanResponse<Object>> deleteOrder();

    @FormUrlEncoded
    @POST("v1/account/register")
    Call<BeanResponse<Object>> registerAccount(
            @Field("username") String username,
            @Field("password") String password,
            @Field("captcha") String captcha
    );

    /**
     * A third mapping of v1/order/list that never sends sort_by or order, unlike
     * getPurchasedOrders, and parses BizPayedBook items.
     */
    @GET("v1/order/list")
    @Headers("cached:true")
    Call<BeanResponse<List<BizPayedBook>>> getPayedBooksByKeyword(
            @Query("page") int page,
            @Query("keyword") String keyword
    );

    /**
     * The request object becomes the whole HTTP body through the Retrofit converter; no form
     * encoding applies here.
     */
    @POST("v2/markup/bulk/push")
    Single<BeanResponse<BeanBulkMarkupPushResponse>> pushMarkup(
            @Body BeanBulkMarkupPushRequest request
    );

    @GET("v1/cart/list")
    Call<BeanResponse<List<BeanBook>>> getCartList(@Query("book_ids") String bookIds);

    @GET("v1/cart/check")
    Call<BeanResponse<List<BeanCartCheckResult>>> checkCart(@Query("book_ids") String bookIds);

    /**
     * GET variant of order submission, in which all four values travel in the query string.
     * submitOrderRequest, submitOrderFromMap and submitOrderAsync post to the same path with a
     * body instead.
     */
    @GET("v2/order/submit")
    Call<BeanResponse<BeanBookOrder>> submitOrderForm(
            @Query("book_ids") String bookIds,
            @Query("payment_channel") String paymentChannel,
            @Query("type") String type,
            @Query("is_cart") String isCart
    );

    @POST("v2/order/submit")
    Call<BeanResponse<BeanBookOrder>> submitOrderRequest(@Body BookOrderRequest request);

    /**
     * The {platform} segment is replaced by the URL-encoded platform argument, so platform "x"
     * posts to v1/account/x. Null fields are dropped, and the X-No-Wait-Network header is sent
     * with the form.
     */
    @FormUrlEncoded
    @Headers("X-No-Wait-Network: 1")
    @POST("v1/account/{platform}")
    Call<BeanResponse<BeanLogin>> loginPlatform(
            @Path("platform") String platform,
            @Field("open_id") String openId,
            @Field("access_token") String accessToken,
            @Field("expires_in") String expiresIn,
            @Field("user_info") String userInfo,
            @Field("auth_code") String authCode
    );

    /**
     * page is always present in the query, because a primitive int cannot be null.
     */
    @GET("v1/bookshelf/list")
    Call<BeanResponse<List<BeanShelfBook>>> getShelfBooks(@Query("page") int page);

    @FormUrlEncoded
    @Headers("X-No-Wait-Network: 1")
    @POST("v1/account/login/mobile")
    Call<BeanResponse<BeanLogin>> loginMobile(
            @Field("username") String username,
            @Field("password") String password,
            @Field("country_code") String countryCode
    );

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the relative paths elsewhere.
     */
    @FormUrlEncoded
    @POST("/v1/setting/crash")
    Call<BeanResponse<Object>> reportCrash(@Field("content") String content);

    @GET("v2/order/check")
    Call<BeanResponse<Object>> checkOrderStatus(@Query("order_id") String orderId);

    @GET("v1/books/store")
    @Headers({"cached:true", "X-No-Wait-Network: 1"})
    Call<BeanResponse<BizBookStore>> getStoreBooks(@Query("page") int page);

    /**
     * id fills the {id} path segment, whereas checkOrder and checkOrderStatus pass the order id as
     * a query parameter on a v2 path.
     */
    @GET("v1/order/check/{id}")
    Call<BeanResponse<Object>> checkOrderById(@Path("id") String id);

    @GET("v1/announcement/unread")
    Single<BeanResponse<List<BeanAnnouncement>>> getUnreadAnnouncements();

    @GET("v1/captcha/register/mobile")
    Call<BeanResponse<Object>> sendRegisterSmsCaptcha(
            @Query("number") String number,
            @Query("country_code") String countryCode
    );

    @GET("v1/fileservers/alive")
    Single<BeanResponse<BeanAliveFileServers>> getFileServers();

    @GET("v1/order/purchased-ids")
    Single<BeanResponse<List<BeanPurchasedId>>> getPurchasedIds();

    /**
     * The map is handed to the converter as the whole body, so its keys and values are written in
     * whatever form that converter uses for a Map.
     */
    @POST("v2/order/submit")
    Single<BeanResponse<BeanBookOrder>> submitOrderFromMap(@Body Map<String, Object> params);

    @GET("v1/books/category")
    @Headers("cached:true")
    Call<BeanResponse<List<BizBook>>> getCategoryBooks(
            @Query("cate_id") int categoryId,
            @Query("page") int page
    );

    @GET("v1/account/bind/status")
    Call<BeanResponse<BeanBind>> getBindStatus();

    /**
     * Sends the same request as removeFromCart but returns it as a Single.
     */
    @FormUrlEncoded
    @POST("v1/cart/remove")
    Single<BeanResponse<Object>> removeFromCartAsync(@Field("book_ids") String bookIds);

    @POST("v2/order/submit")
    Single<BeanResponse<BeanBookOrder>> submitOrderAsync(@Body BookOrderRequest request);

    @GET("v3/books/page/get")
    Call<BeanResponse<List<BeanBookReadState>>> getReadStates();

    /**
     * Posts to a fixed path with only two fields, unlike loginPlatform, which takes the platform
     * as a path segment and also sends the X-No-Wait-Network header.
     */
    @FormUrlEncoded
    @POST("v1/account/facebook")
    Call<BeanResponse<BeanLogin>> loginFacebook(
            @Field("access_token") String accessToken,
            @Field("expires_in") String expiresIn
    );

    /**
     * bookId fills the path, while key, usedServerIds and preferServerId go into the query and are
     * left out when null.
     */
    @GET("v1/books/download/{id}")
    Call<BeanResponse<BeanBookDownload>> getBookDownload(
            @Path("id") int bookId,
            @Query("key") String key,
            @Query("usedServerIds") String usedServerIds,
            @Query("preferServerId") String preferServerId
    );

    @FormUrlEncoded
    @POST("v1/bookshelf/add")
    Call<BeanResponse<Object>> addToShelf(@Field("book_id") int bookId);

    @POST("v1/download-speed-reports")
    Single<BeanResponse<Map<String, Object>>> reportDownloadSpeed(
            @Body Map<String, Object> params
    );

    /**
     * The Authorization header comes from the argument and applies to this request only; a null
     * value leaves the header out. logout sends the same request without it.
     */
    @POST("v1/account/logout")
    Call<BeanResponse<Object>> logoutWithAuth(@Header("Authorization") String authHeader);

    @POST("v1/account/logout")
    Call<BeanResponse<Object>> logout();

    @FormUrlEncoded
    @POST("v1/account/qq")
    Call<BeanResponse<BeanLogin>> loginQq(
            @Field("open_id") String openId,
            @Field("access_token") String accessToken,
            @Field("expires_in") String expiresIn,
            @Field("user_info") String userInfo
    );

    @GET("v1/books/detail/{id}")
    @Headers("cached:true")
    Call<BeanResponse<BeanBook>> getBookDetail(@Path("id") int bookId);

    @GET("v1/captcha/register")
    Call<BeanResponse<Object>> sendRegisterCode(@Query("send_to") String sendTo);

    @FormUrlEncoded
    @POST("v1/order/notify/stripe")
    Call<BeanResponse<Object>> notifyStripe(
            @Field("order_id") String orderId,
            @Field("source_id") String sourceId
    );

    /**
     * pageDataJson travels as one form field named data, so its text is form-encoded rather than
     * sent as a raw body.
     */
    @FormUrlEncoded
    @POST("v3/books/page/update")
    Single<BeanResponse<List<BeanReadPageResult>>> updatePageData(
            @Field("data") String pageDataJson
    );

    /**
     * Mixes placements: out_order_no and payment_id go into the URL query, while
     * payment_client_json is in the form body. The payload is parsed as BeanLogin.
     */
    @FormUrlEncoded
    @POST("v1/order/paypalverify")
    Call<BeanResponse<BeanLogin>> verifyPaypal(
            @Query("out_order_no") String orderNo,
            @Query("payment_id") String paymentId,
            @Field("payment_client_json") String paymentClientJson
    );

    @GET("v2/order/check-duplicate")
    Single<BeanResponse<List<Integer>>> checkDuplicateOrdersAsync(@Query("book_ids") String bookIds);

    /**
     * platform fills the path segment in the same way as loginPlatform, while bonding_email and
     * captcha go into the form body.
     */
    @FormUrlEncoded
    @POST("v1/account/bind/{platform}")
    Call<BeanResponse<BeanLogin>> bindPlatform(
            @Path("platform") String platform,
            @Field("bonding_email") String bondingEmail,
            @Field("captcha") String captcha
    );

    @GET("v1/announcement/public-list")
    Single<BeanResponse<List<BeanAnnouncement>>> getPublicAnnouncements();

    @GET("v1/account/mobile/prefix")
    Call<BeanResponse<BeanLoginCountryCode>> getMobilePrefixes();

    @GET("v1/captcha/bind")
    Call<BeanResponse<Object>> sendBindCaptcha(@Query("send_to") String sendTo);

    @GET("v1/setting/initial")
    Call<BeanResponse<BeanAppInit>> getInitialSettings();

    @POST("v2/markup/bulk/pull")
    Single<BeanResponse<BeanBulkMarkupPullResponse>> pullMarkup(
            @Body BeanBulkMarkupPullRequest request
    );

    @FormUrlEncoded
    @POST("v1/account/password")
    Call<BeanResponse<Object>> changePassword(
            @Field("username") String username,
            @Field("password") String password,
            @Field("repeat_password") String repeatPassword,
            @Field("captcha") String captcha
    );

    @GET("v1/bookshelf/ids")
    Call<BeanResponse<List<BeanShelfSkeletonId>>> getShelfIds();

    /**
     * The id goes into the path and no body is sent, whereas addToShelf sends its id as a form
     * field.
     */
    @POST("v1/bookshelf/remove/{id}")
    Call<BeanResponse<Object>> removeFromShelf(@Path("id") int bookId);

    /**
     * Unlike the other book calls, this one is a POST whose request object is written by the
     * converter as the body.
     */
    @POST("v1/books/check-updates")
    Single<BeanResponse<List<BeanBook>>> checkUpdates(
            @Body CheckUpdatesRequest request
    );

    @FormUrlEncoded
    @POST("v1/bookshelf/addbatch")
    Call<BeanResponse<Object>> addBatchToShelf(@Field("book_ids") String bookIds);

    @FormUrlEncoded
    @Headers("X-No-Wait-Network: 1")
    @POST("v1/account/login")
    Call<BeanResponse<BeanLogin>> loginUsername(
            @Field("username") String username,
            @Field("password") String password
    );

    @GET("v1/captcha/reset-password")
    Call<BeanResponse<Object>> sendResetPasswordCaptcha(@Query("send_to") String sendTo);

    @FormUrlEncoded
    @POST("v1/device/remove")
    Call<BeanResponse<Object>> removeDevice(
            @Field("device_id") String deviceId,
            @Field("captcha") String captcha
    );

    /**
     * forgot is written into the query as the text true or false.
     */
    @GET("v1/captcha/reset-password/mobile")
    Call<BeanResponse<Object>> resetPasswordMobile(
            @Query("number") String number,
            @Query("country_code") String countryCode,
            @Query("forgot") boolean forgot
    );

    @GET("v1/captcha/device-remove")
    Call<BeanResponse<BeanCaptchaTarget>> getDeviceRemoveTarget();

    @GET("v1/setting/client")
    Call<BeanResponse<BeanClientSetting>> getClientSettings();
}
