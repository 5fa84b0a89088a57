/*
 * Declares the Retrofit endpoints for the chat feature: notifications, posts and messages,
 * per-user lists, likes, favourites, points, moderation, authentication, and file upload and
 * download. Retrofit generates the implementation, and each method returns a Call that must be
 * executed or enqueued, and only once unless it is cloned. Every method except getUpdateData and
 * downloadPDF sends the android_id_install and token pair, so callers need both before using the
 * rest. GET methods put their arguments in the query string, @FormUrlEncoded methods in a form
 * body and @Multipart methods in separate request parts.
 */
package com.elvetor.sit30.api_chat;

import com.elvetor.sit30.obj.AuthObj;
import com.elvetor.sit30.obj.ObjChat;
import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.obj.ObjChatImage;
import com.elvetor.sit30.obj.ObjFav;
import com.elvetor.sit30.obj.ObjInfoChat;
import com.elvetor.sit30.obj.ObjLike;
import com.elvetor.sit30.obj.ObjMeMsg;
import com.elvetor.sit30.obj.ObjNotyfs;
import com.elvetor.sit30.obj.ObjPoint;
import com.elvetor.sit30.obj.ObjPosts;
import com.elvetor.sit30.obj.ObjUpdate;
import com.elvetor.sit30.obj.ObjUserPoint;
import com.elvetor.sit30.obj.auth.AuthHuawei;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ChatApi {

    /**
     * Unlike most calls here, the result type is a List, so the response body must convert to a
     * list of ObjNotyfs rather than a single object.
     */
    @GET("/api/chat_v1/get_notyf_chat.php")
    Call<List<ObjNotyfs>> get_notyfs_chat(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token
    );

    /**
     * get_post_by_id and get_notyf_me_chat both return ObjMeMsg, but one is keyed by id_post and
     * the other by id_chat.
     */
    @GET("/api/chat_v1/get_post_by_id.php")
    Call<ObjMeMsg> get_post_by_id(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post
    );

    @GET("/api/chat_v1/get_notyf_me_chat.php")
    Call<ObjMeMsg> get_notyf_me_chat(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat
    );

    /**
     * Sends no android_id_install or token, so it can be called before any token exists; all three
     * values go in the query string.
     */
    @GET("/update/sit30/version.php")
    Call<ObjUpdate> getUpdateData(
            @Query("lang") String lang,
            @Query("type") String type,
            @Query("paid_version") int paid_version

    );

    @GET("/api/chat_v1/get_info_chat.php")
    Call<ObjInfoChat> getChatInfo(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post
    );

    /**
     * The four getListUser methods all return ObjUserPoint and differ only in endpoint and key:
     * points use id_post, favourites and likes use id_chat, and show-chat sends both.
     */
    @GET("/api/chat_v1/get_list_user_points.php")
    Call<ObjUserPoint> getListUserPoints(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post
    );

    @GET("/api/chat_v1/get_list_user_fav.php")
    Call<ObjUserPoint> getListUserFav(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat
    );

    @GET("/api/chat_v1/get_list_user_show_chat.php")
    Call<ObjUserPoint> getListUserShowChat(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat,
            @Query("id_post") int id_post
    );

    @GET("/api/chat_v1/get_list_user_likes.php")
    Call<ObjUserPoint> getListUserLikes(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat
    );

    /**
     * The other user is named only by the int id_user2; the caller is identified by the
     * android_id_install and token pair.
     */
    @GET("/api/chat_v1/add_post_private.php")
    Call<ObjChat0> addPrivateChat(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_user2") int id_user2
    );

    /**
     * blockUser and banUser take identical parameters and hit different endpoints; tip is passed
     * through as a plain int, so its accepted values are not checked here.
     */
    @GET("/api/chat_v1/block_user.php")
    Call<ObjChat0> blockUser(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_user") int id_user,
            @Query("tip") int tip
    );

    @GET("/api/chat_v1/ban_chat.php")
    Call<ObjChat0> banUser(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_user") int id_user,
            @Query("tip") int tip
    );

    @GET("/api/chat_v1/del_post.php")
    Call<ObjChat0> delPost(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post
    );

    @GET("/api/chat_v1/del_chat.php")
    Call<ObjChat0> delItemChat(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat
    );

    @GET("/api/chat_v1/set_notif_device.php")
    Call<ObjChat0> setNotifDevice(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("notif") int notif
    );

    @GET("/api/chat_v1/set_status.php")
    Call<ObjChat0> setAlarmChat(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post,
            @Query("status") int status
    );

    /**
     * Unlike the other methods, token comes before android_id_install, and vers_app is a String
     * here while getPostsList takes it as an int. Callers must follow this order exactly.
     */
    @FormUrlEncoded
    @POST("/api/ca_v1/auth_huawei.php")
    Call<AuthHuawei> authHuawei(
            @Field("token") String token,
            @Field("uid") String uid,
            @Field("android_id_install") String android_id_install,
            @Field("vers_app") String vers_app,
            @Field("phone_model") String phone_model,
            @Field("manufacturer") String manufacturer,
            @Field("timezone") String timezone,
            @Field("vers_android") String vers_android,
            @Field("gcm_token") String gcm_token,
            @Field("app_package") String app_package,
            @Field("is_huawei") int is_huawei
    );

    @GET("/api/chat_v1/set_fav.php")
    Call<ObjFav> setFav(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat,
            @Query("tip") int tip
    );

    /**
     * setInformation, setInformationAdmin and setLike share one signature and return type, so
     * calling the wrong one still compiles; only the endpoint tells them apart.
     */
    @GET("/api/chat_v1/set_information.php")
    Call<ObjLike> setInformation(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat,
            @Query("id_user_owner") int id_user_owner,
            @Query("tip") int tip
    );

    @GET("/api/chat_v1/set_information_admin.php")
    Call<ObjLike> setInformationAdmin(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat,
            @Query("id_user_owner") int id_user_owner,
            @Query("tip") int tip
    );

    @GET("/api/chat_v1/set_like.php")
    Call<ObjLike> setLike(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_chat") int id_chat,
            @Query("id_user_owner") int id_user_owner,
            @Query("tip") int tip
    );


    @GET("/api/chat_v1/auth_site_session.php")
    Call<ObjChat0> authSiteBySession(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("session_id") String session_id,
            @Query("is_qr_code") int is_qr_code
    );
    /**
     * The quoted user_name, user_msg and date_msg travel in the form body with the comment, so
     * long text does not lengthen the URL.
     */
    @FormUrlEncoded
    @POST("/api/chat_v1/appeal.php")
    Call<ObjChat0> sendAppeal(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("id_chat") int id_chat,
            @Field("id_user") int id_user,
            @Field("user_name") String user_name,
            @Field("user_msg") String user_msg,
            @Field("date_msg") String date_msg,
            @Field("comment") String comment
    );

    /**
     * setPointMaggi, setPointSport and setPoint share one all-int signature (id_post, id_chat,
     * id_user_owner, tip), so swapping two arguments compiles without error.
     */
    @GET("/api/chat_v1/set_point_maggi.php")
    Call<ObjPoint> setPointMaggi(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post,
            @Query("id_chat") int id_chat,
            @Query("id_user_owner") int id_user_owner,
            @Query("tip") int tip
    );

    @GET("/api/chat_v1/set_point_sport.php")
    Call<ObjPoint> setPointSport(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post,
            @Query("id_chat") int id_chat,
            @Query("id_user_owner") int id_user_owner,
            @Query("tip") int tip
    );

    @GET("/api/chat_v1/set_point.php")
    Call<ObjPoint> setPoint(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("id_post") int id_post,
            @Query("id_chat") int id_chat,
            @Query("id_user_owner") int id_user_owner,
            @Query("tip") int tip
    );

    /**
     * The path already carries id_app=1, and Retrofit appends android_id_install and token after
     * it as further query parameters.
     */
    @GET("/api/chat_v1/auth.php?id_app=1")
    Call<AuthObj> getAuth(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token
    );

    /**
     * Sends both push ids and the device details along with the token; Retrofit leaves a null
     * String field out of the form rather than sending it empty.
     */
    @POST("/api/chat_v1/get_list_posts.php")
    @FormUrlEncoded
    Call<ObjPosts> getPostsList(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("push_id") String push_id,
            @Field("huawei_push_id") String huawei_push_id,
            @Field("lang") String lang,
            @Field("timezone") String timezone,
            @Field("manufacturer") String manufacturer,
            @Field("phone_model") String phone_model,
            @Field("vers_android") String vers_android,
            @Field("vers_app") int vers_app

    );

    /**
     * By default Retrofit sends the boolean is_pro as the text true or false in the form body.
     */
    @FormUrlEncoded
    @POST("/api/chat_v1/edit_post.php")
    Call<ObjChat0> editPost(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("id") int id,
            @Field("title") String title,
            @Field("msg") String msg,
            @Field("is_pro") boolean is_pro


    );

    @FormUrlEncoded
    @POST("/api/chat_v1/add_post.php")
    Call<ObjChat0> addPost(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("title") String title,
            @Field("msg") String msg,
            @Field("is_pro") boolean is_pro,
            @Field("lang") String lang
    );

    /**
     * The ints first_id, fav and fav_id_user are always sent, even when 0, while a null tip,
     * fav_search or lang is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/chat_v1/get_list_chat.php")
    Call<List<ObjChat>> getChatList(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("id_post") int id_post,
            @Field("tip") String tip,
            @Field("first_id") int first_id,
            @Field("fav") int fav,
            @Field("fav_id_user") int fav_id_user,
            @Field("fav_search") String fav_search,
            @Field("lang") String lang
    );

    /**
     * Every text part must be wrapped by the caller as a RequestBody; the unnamed filePart is a
     * MultipartBody.Part that carries its own part name and file name.
     */
    @Multipart
    @POST("/api/chat_v1/setphoto.php")
    Call<ObjChat0> setImage(
            @Part("android_id_install") RequestBody android_id_install,
            @Part("token") RequestBody token,
            @Part("id_post") RequestBody id_post,
            @Part("name") RequestBody name,
            @Part("tip") RequestBody tip,
            @Part("msg") RequestBody msg,
            @Part("id_parent") RequestBody id_parent,
            @Part("id_user_parent") RequestBody id_user_parent,
            @Part("msg_parent") RequestBody msg_parent,
            @Part MultipartBody.Part filePart);

    /**
     * Takes the same parts in the same order as setImage and differs only in the endpoint.
     */
    @Multipart
    @POST("/api/chat_v1/set_pdf.php")
    Call<ObjChat0> setPDF(
            @Part("android_id_install") RequestBody android_id_install,
            @Part("token") RequestBody token,
            @Part("id_post") RequestBody id_post,
            @Part("name") RequestBody name,
            @Part("tip") RequestBody tip,
            @Part("msg") RequestBody msg,
            @Part("id_parent") RequestBody id_parent,
            @Part("id_user_parent") RequestBody id_user_parent,
            @Part("msg_parent") RequestBody msg_parent,
            @Part MultipartBody.Part filePart);

    /**
     * Sends fewer parts than setImage, with id_post after name and tip, and returns ObjChatImage
     * instead of ObjChat0.
     */
    @Multipart
    @POST("/api/chat_v1/upload_photo.php")
    Call<ObjChatImage> uploadImage(
            @Part("android_id_install") RequestBody android_id_install,
            @Part("token") RequestBody token,
            @Part("name") RequestBody name,
            @Part("tip") RequestBody tip,
            @Part("id_post") RequestBody id_post,
            @Part MultipartBody.Part filePart);

    @GET
    @Streaming
    Call<ResponseBody> downloadPDF(@Url String fileUrl);

    @FormUrlEncoded
    @POST("/api/chat_v1/edit_chat.php")
    Call<ObjChat0> editMessageChat(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("id_chat") int id_chat,
            @Field("msg") String msg
    );

    /**
     * is_show_ves and is_show_rost are booleans and always sent, while a null name, city or
     * bottom_text is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/chat_v1/new_name.php")
    Call<ObjChat0> setUser(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("name") String name,
            @Field("city") String city,
            @Field("is_show_ves") boolean is_show_ves,
            @Field("is_show_rost") boolean is_show_rost,
            @Field("bottom_text") String bottom_text
    );

    @FormUrlEncoded
    @POST("/api/chat_v1/add_chat.php")
    Call<ObjChat0> sendMessageChat(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("id_post") int id_post,
            @Field("msg") String msg,
            @Field("id_parent") int id_parent,
            @Field("id_user_parent") int id_user_parent,
            @Field("msg_parent") String msg_parent
    );

    /**
     * Takes the arguments of sendMessageChat plus img and img_min, which go as String form fields,
     * not as multipart file parts.
     */
    @FormUrlEncoded
    @POST("/api/chat_v1/add_chat_images.php")
    Call<ObjChat0> sendMessageImagesChat(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("id_post") int id_post,
            @Field("msg") String msg,
            @Field("id_parent") int id_parent,
            @Field("id_user_parent") int id_user_parent,
            @Field("msg_parent") String msg_parent,
            @Field("img") String img,
            @Field("img_min") String img_min
    );

}
