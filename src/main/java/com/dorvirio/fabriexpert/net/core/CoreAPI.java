/*
 * Declares the Retrofit endpoints of the core service. Each method returns a Call whose JSON body
 * Gson turns into a CoreModel envelope around that endpoint's payload. CoreRetrofit.getCoreAPI
 * builds the implementation, and a CoreCallBack can be passed to enqueue because it implements
 * Callback for the same envelope type. The paged list endpoints put pageIndex and pageSize into
 * the URL path, and the calculation endpoints post a JsonObject body. The two QTX uploads send
 * multipart parts with the illuminant id as the illuminantid query parameter. TokenInterceptor
 * also calls the login endpoint synchronously to get a fresh token.
 */
package com.dorvirio.fabriexpert.net.core;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.net.core.model.AuthorityBean;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeResult;
import com.dorvirio.fabriexpert.net.core.model.FastnessStandardResult;
import com.dorvirio.fabriexpert.net.core.model.FastnessTypeResult;
import com.dorvirio.fabriexpert.net.core.model.IlluminantResult;
import com.dorvirio.fabriexpert.net.core.model.IlluminantWaveResult;
import com.dorvirio.fabriexpert.net.core.model.SpectrumQTXListResult;
import com.dorvirio.fabriexpert.net.core.model.SpectrumQTXModel;
import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.net.core.model.formula.SolutionBy31PointResult;
import com.dorvirio.fabriexpert.net.core.model.qc.QualityControlResult;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each relative path is resolved against the base URL set in CoreRetrofit. A path starting with a
 * slash would make Retrofit resolve it from the host root instead of the base path, so the paths
 * here have no leading slash.
 */
public interface CoreAPI {
    /**
     * Interface constants are implicitly public static final, so callers use them as
     * CoreAPI.PAGE_SIZE_1000 or CoreAPI.PAGE_SIZE_10000 when filling the pageSize path parameter
     * of the list endpoints.
     */
    int PAGE_SIZE_1000 = 1000;
    int PAGE_SIZE_10000 = 10000;

    /**
     * 用户登录授权
     */
    @POST("authorize/login")
    Call<CoreModel<AuthorityBean>> postUserToken(@Body JsonObject object);

    /**
     * 获取布种选项
     */
    @GET("fabric/list/{pageIndex}/{pageSize}")
    Call<CoreModel<FabricTypeResult>> getFabricType(@Path("pageIndex") int pageIndex, @Path("pageSize") int pageSize);

    /**
     * 获取牢度分类
     */
    @GET("fastness/list/{fabricTypeId}/{standardId}/{pageIndex}/{pageSize}")
    Call<CoreModel<FastnessTypeResult>> getFastnessType(@Path("fabricTypeId") int fabricTypeId, @Path("standardId") int standardId
            , @Path("pageIndex") int pageIndex, @Path("pageSize") int pageSize);

    /**
     * 获取光源选项
     */
    @GET("Illuminant/list/{pageIndex}/{pageSize}")
    Call<CoreModel<IlluminantResult>> getIlluminant(@Path("pageIndex") int pageIndex, @Path("pageSize") int pageSize);

    /**
     * 获取牢度标准
     */
    @GET("fastness/fastness-standard-list/{pageIndex}/{pageSize}")
    Call<CoreModel<FastnessStandardResult>> getFastnessStandard(@Path("pageIndex") int pageIndex, @Path("pageSize") int pageSize);

    /**
     * get光源数据
     */
    @GET("illuminant/{id}")
    Call<CoreModel<IlluminantWaveResult>> getIlluminantWave(@Path("id") int id);

    /**
     * 配方计算
     */
    @POST("calculate/calculate-color")
    Call<CoreModel<SolutionBy31PointResult>> postCalculate4Formula(@Body JsonObject object);

    /**
     * 根据反射率数据计算色值
     */
    @POST("calculate/transform-spectrums")
    Call<CoreModel<CalcSpectrumResult>> postCalculateSpectrum(@Body JsonObject object);

    /**
     * 根据反射率数据计算色值（Lab）
     */
    @POST("calculate/transform-spectrums-for-lab")
    Call<CoreModel<CalcSpectrumResult>> postCalculateSpectrum4Lab(@Body JsonObject object);

    /**
     * 质量控制
     */
    @POST("calculate/quality-control")
    Call<CoreModel<QualityControlResult>> postProductControl(@Body JsonObject object);

    /**
     * 上传QTX文件获取反射光谱数据
     */
    @Multipart
    @POST("calculate/transform-spectrums-for-qtx")
    Call<CoreModel<SpectrumQTXModel>> postSpectrum4QTX(@Query("illuminantid") int illuminantId, @Part MultipartBody.Part part);

    /**
     * 上传多个QTX文件获取反射光谱数据
     */
    @Multipart
    @POST("calculate/transform-spectrums-for-qtx-list")
    Call<CoreModel<List<SpectrumQTXListResult>>> postSpectrum4QTXList(@Query("illuminantid") int illuminantId, @Part List<MultipartBody.Part> parts);
}
