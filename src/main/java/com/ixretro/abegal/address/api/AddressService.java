package com.ixretro.abegal.address.api;

import com.ixretro.database.data.address.ABAddressBean;
import com.ixretro.database.data.address.InsertAddressResultBean;
import com.ixretro.network.HttpResult;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST calls of the shipping addresses (on ServiceRegionConfig's HTTP port URL). An address is sent
 * as form fields; the server answers with ABAddressBean JSON ("id" = addrno, "zipcode" = postal code).
 */
public interface AddressService {

    @GET("address")
    Observable<HttpResult<List<ABAddressBean>>> obtainAddressList();

    @FormUrlEncoded
    @POST("address")
    Observable<HttpResult<InsertAddressResultBean>> addAddress(@Field("country") String country,
            @Field("province") String province, @Field("city") String city,
            @Field("detail") String detail, @Field("zipcode") String postalCode);

    @FormUrlEncoded
    @PUT("address/{addrno}")
    Observable<HttpResult<String>> alterAddress(@Path("addrno") String addrno,
            @Field("country") String country, @Field("province") String province,
            @Field("city") String city, @Field("detail") String detail,
            @Field("zipcode") String postalCode);

    /** ids: addrno values joined with commas ("4,7"). */
    @DELETE("address")
    Observable<HttpResult<String>> deleteAddress(@Query("ids") String ids);
}
