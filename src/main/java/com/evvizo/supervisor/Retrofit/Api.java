/*
 * Declares the supervisor app's HTTP endpoints for Retrofit, which turns each method into a POST
 * request against a path relative to the base URL set when the Retrofit instance is built. Every
 * method returns an unexecuted Call of raw ResponseBody, so callers must execute or enqueue it and
 * parse the body themselves. Methods with arguments are form-encoded, sending each argument under
 * its @Field key; methods without arguments send a bodyless POST. A Call can run only once, so
 * repeating a request needs a fresh call or a clone.
 */
package com.evvizo.supervisor.Retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    @FormUrlEncoded
    @POST ("supervisor/login")
    Call<ResponseBody> login(@Field("mobile") String mobile, @Field("password")String password);

    @FormUrlEncoded
    @POST ("supervisor/profile")
    Call<ResponseBody> getProfileDetails(@Field("supervisor_id")String supervisor_id);

    @FormUrlEncoded
    @POST ("supervisor/login/send_otp")
    Call<ResponseBody> sendOtp(@Field("mobile") String mobile, @Field("otp")String otp);



    @FormUrlEncoded
    @POST ("supervisor/password/reset_password")
    Call<ResponseBody> resetPassword(@Field("supervisor_id") String supervisor_id, @Field("password")String password);

    @FormUrlEncoded
    @POST ("supervisor/password/mobile_check")
    Call<ResponseBody> mobileCheck(@Field("mobile")String mobile);


    @POST ("supervisor/request/products")
    Call<ResponseBody> getProducts();

    @FormUrlEncoded
    @POST ("supervisor/request/newRequest")
    Call<ResponseBody> newRequest(@Field("supervisor_id")String supervisor_id,@Field("agency_id")String agency_id ,@Field("vehicle_no")String vehicle_no, @Field("register_no")String register_no,@Field("products")String products,@Field("empty_cans")String empty_cans,@Field("broken_cans")String broken_cans,@Field("smelly_cans")String smelly_cans,@Field("new_cans")String new_cans,@Field("full_cans")String full_cans);
    @FormUrlEncoded
    @POST ("supervisor/agency/newRequest")
    Call<ResponseBody> agencyNewRequest(@Field("supervisor_id")String supervisor_id,@Field("agency_id")String agency_id ,@Field("products")String products,@Field("empty_cans")String empty_cans,@Field("broken_cans")String broken_cans,@Field("smelly_cans")String smelly_cans,@Field("new_cans")String new_cans,@Field("full_cans")String full_cans);

   @POST ("supervisor/vans")
    Call<ResponseBody> getDrivers();
   @POST ("supervisor/agency")
    Call<ResponseBody> getAgencies();
    @FormUrlEncoded
    @POST ("supervisor/status/todayStatus")
    Call<ResponseBody> getDailyStatus(@Field("supervisor_id")String supervisor_id,@Field("agency_id")String agency_id);
    @FormUrlEncoded
    @POST ("supervisor/agency/todayStatus")
    Call<ResponseBody> getAgencyDailyStatus(@Field("supervisor_id")String supervisor_id);
    @FormUrlEncoded
    @POST ("supervisor/status/monthlyStatus")
    Call<ResponseBody> getmonthlyStatus(@Field("supervisor_id")String supervisor_id ,@Field("from")String from ,@Field("to") String to);

    @FormUrlEncoded
    @POST ("supervisor/agency/monthlyStatus")
    Call<ResponseBody> getAgencymonthlyStatus(@Field("supervisor_id")String supervisor_id ,@Field("from")String from ,@Field("to") String to,@Field("agency_id") String agency_id);
    @POST ("supervisor/status/getVans")
    Call<ResponseBody> getVans();

    @FormUrlEncoded
    @POST ("supervisor/password/change")
    Call<ResponseBody> changePassword(@Field("supervisor_id")String supervisor_id,@Field("old_password")String old_password ,@Field("New_password")String New_password);

    @FormUrlEncoded
    @POST ("supervisor/request/getDetails")
    Call<ResponseBody> getDetails(@Field("request_id")String request_id);

    @FormUrlEncoded
    @POST ("supervisor/agency/getDetails")
    Call<ResponseBody> getAgencyDetails(@Field("request_id")String request_id);
    @FormUrlEncoded
    @POST ("supervisor/request/getPending")
    Call<ResponseBody> getPending(@Field("supervisor_id")String supervisor_id);
    @FormUrlEncoded
    @POST ("supervisor/agency/getPending")
    Call<ResponseBody> getAgencyPending(@Field("supervisor_id")String supervisor_id);

    @FormUrlEncoded
    @POST ("supervisor/request/vanout")
    Call<ResponseBody> getVanOut(@Field("supervisor_id")String supervisor_id);

    @FormUrlEncoded
    @POST ("supervisor/agency/vanout")
    Call<ResponseBody> getAgencyVanOut(@Field("supervisor_id")String supervisor_id);


    @FormUrlEncoded
    @POST ("supervisor/agency/getStatus")
    Call<ResponseBody> getAgencyStatus(@Field("agency_id") String agency_id);



    @FormUrlEncoded
    @POST ("supervisor/vans/getStatus")
    Call<ResponseBody> getStatus(@Field("van_id")String van_id);

    @FormUrlEncoded
    @POST ("supervisor/vans/getVanDetails")
    Call<ResponseBody> getVanDetails(@Field("van_id")String van_id);

    @FormUrlEncoded
    @POST ("supervisor/agency/getAgency")
    Call<ResponseBody> getAgencyVehicleDetails(@Field("agency_id")String agency_id);


    @FormUrlEncoded
    @POST ("supervisor/edit")
    Call<ResponseBody> edit(@Field("request_id")String request_id,@Field("agency_id") String agency_id ,@Field("products")String products,@Field("broken_cans")String broken_cans,@Field("smelly_cans")String smelly_cans);


    @FormUrlEncoded
    @POST ("supervisor/profile/update")
    Call<ResponseBody> editProfileDetails(@Field("supervisor_id")String supervisor_id ,@Field("name")String name,@Field("name_arabic")String name_arabic,
                                          @Field("email")String email , @Field("mobile")String mobile,@Field("image")String image);

    //co-filling
    @FormUrlEncoded
    @POST ("supervisor/request/coFillingRequest")
    Call<ResponseBody> coFillingRequest(@Field("supervisor_id")String supervisor_id ,@Field("customer_name")String customer_name,@Field("product_id")String product_id,
                                          @Field("quantity")String quantity , @Field("notes")String notes , @Field("customer_phone")String customer_phone);

    @FormUrlEncoded
    @POST ("supervisor/request/pendingCofillingRequests")
    Call<ResponseBody> pendingCofillingRequests(@Field("supervisor_id")String supervisor_id);

    @FormUrlEncoded
    @POST ("supervisor/request/completedCofillingRequests")
    Call<ResponseBody> completedCofillingRequests(@Field("supervisor_id")String supervisor_id);
}
