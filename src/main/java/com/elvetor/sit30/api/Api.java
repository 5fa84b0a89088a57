/*
 * Declares the Retrofit endpoints for translation, account deletion, coupon and user-info calls.
 * Retrofit builds the implementation at runtime, and each method returns a Call that sends nothing
 * until the caller executes or enqueues it. Every method sends the same android_id_install and
 * token pair: the GET methods put it in the URL query and the POST methods in a form-encoded body.
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries.
 */
package com.elvetor.sit30.api;

import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.obj.ObjInfo;
import com.elvetor.sit30.obj.ObjTranslate;
import com.elvetor.sit30.obj.cupon.ObjCuponPay;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    @GET("/api/ca_v1/get_translate.php")
    Call<ObjTranslate> getTranslate(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token
    );

    /**
     * The text goes in the query string, so it is URL-encoded into the address itself; the int id
     * is always sent.
     */
    @GET("/api/ca_v1/set_translate.php")
    Call<ObjChat0> setTranslate(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token,
            @Query("text") String text,
            @Query("id") int id,
            @Query("db") String db
    );

    @GET("/api_sit30/delete_user.php")
    Call<ObjChat0> deleteAccount(
            @Query("android_id_install") String android_id_install,
            @Query("token") String token
    );


    @FormUrlEncoded
    @POST("/api_sit30/get_user.php")
    Call<ObjCuponPay> getCuponPay(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("user_data") String user_data,
            @Field("lang") String lang
    );
    /**
     * The primitive int and double parameters can never be null, so each is always sent, a zero
     * going out as 0 or 0.0 rather than being left out.
     */
    @FormUrlEncoded
    @POST("/api_sit30/setinfo.php")
    Call<ObjInfo> setInfo(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("day") int day,
            @Field("sex") int sex,
            @Field("age") int age,
            @Field("rost") double rost,
            @Field("ves") double ves,
            @Field("super_ves") double super_ves,
            @Field("this_ves") double this_ves,
            @Field("is_pay") int is_pay,
            @Field("timezone") String timezone,
            @Field("vers_app") int vers_app,
            @Field("vers_android") String vers_android,
            @Field("phone_model") String phone_model,
            @Field("manufacturer") String manufacturer,
            @Field("JSON_PAY") String JSON_PAY
    );

    @FormUrlEncoded
    @POST("/api_sit30/setcupon.php")
    Call<ObjInfo> setCupon(
            @Field("android_id_install") String android_id_install,
            @Field("token") String token,
            @Field("cupon") String cupon
    );

}
