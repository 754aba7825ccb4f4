/*
 * Declares the server endpoints as Retrofit methods; Rest binds the same interface to two base
 * URLs, each with its own Authorization header. Every method returns an unexecuted Call that the
 * caller must execute or enqueue. Its body is parsed by Gson into BaseModel of the declared type.
 * Paths are relative and resolve under the base URL's "/api/" segment. Many paths appear several
 * times with different query shapes and result types: the caller picks the result type by choosing
 * the method, while the server sees only the path, verb and parameters.
 */
package com.dorvirio.fabriexpert.net;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.device.CalculateBy31PointRequest;
import com.dorvirio.fabriexpert.model.device.FabricTypeInfoModel;
import com.dorvirio.fabriexpert.model.device.IlluminantModel;
import com.dorvirio.fabriexpert.model.device.SolutionBy31PointModel;
import com.dorvirio.fabriexpert.model.home.menu3.AddProductControllerConfigRequest;
import com.dorvirio.fabriexpert.model.home.menu3.ColorModel;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentationModel;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentationRequest;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentionConfigModel;
import com.dorvirio.fabriexpert.model.home.menu3.DyeingFactoryRequest;
import com.dorvirio.fabriexpert.model.home.menu3.IlluminantInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.model.home.menu3.MenuModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionRequest;
import com.dorvirio.fabriexpert.model.home.menu3.OptimizationRequest;
import com.dorvirio.fabriexpert.model.home.menu3.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.model.home.menu3.SpectrumToColorModel;
import com.dorvirio.fabriexpert.model.home.menu3.SpectrumToColorRequest;
import com.dorvirio.fabriexpert.model.home.menu3.UpdateDyeingFactoryRequest;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.AnalysisConfigModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControlModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControlRequest;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControllerInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControllerRequest;
import com.dorvirio.fabriexpert.model.login.AddNameRequest;
import com.dorvirio.fabriexpert.model.login.AddUserRequest;
import com.dorvirio.fabriexpert.model.login.AliImage;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.model.login.ApplyRequest;
import com.dorvirio.fabriexpert.model.login.EditPasswordRequest;
import com.dorvirio.fabriexpert.model.login.EnterpriseModel;
import com.dorvirio.fabriexpert.model.login.EnterpriseRequest;
import com.dorvirio.fabriexpert.model.login.LoginRequest;
import com.dorvirio.fabriexpert.model.login.SendSMSRequest;
import com.dorvirio.fabriexpert.model.login.UpdateApplyRequest;
import com.dorvirio.fabriexpert.model.login.UpdateEnterpriseRequest;
import com.dorvirio.fabriexpert.model.login.UpdateUserRequest;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.model.login.UserTokenModel;
import com.dorvirio.fabriexpert.model.login.UserTokenRequest;
import com.dorvirio.fabriexpert.model.login.UserbyEntityseModel;
import com.dorvirio.fabriexpert.model.menu1.NineBydomainInfoModelcs;
import com.dorvirio.fabriexpert.model.menu1.NineBydomainModel;
import com.dorvirio.fabriexpert.model.menu1.NineBydomainResponseModel;
import com.dorvirio.fabriexpert.model.menu5.ContactInformationModel;
import com.dorvirio.fabriexpert.model.menu5.DemandModel;
import com.dorvirio.fabriexpert.model.menu5.DemandRequest;
import com.dorvirio.fabriexpert.model.menu5.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.menu5.FabricFunctionModel;
import com.dorvirio.fabriexpert.model.menu5.FabricFunctionRequest;
import com.dorvirio.fabriexpert.model.menu5.FabricHandleRequest;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * REST API接口路由
 */

@SuppressWarnings("unused")
public interface RestAPI {

    /**
     * Posts the request body as JSON and expects a UserTokenModel in the response.
     */
    @POST("UserToken")
    Call<BaseModel<UserTokenModel>> postUserToken(@Body UserTokenRequest request);

    @POST("SendSMS")
    Call<BaseModel<String>> sendSMS(@Body SendSMSRequest request);

    /**
     * Takes a raw JsonObject, so field names and types are assembled by the caller and not checked
     * at compile time.
     */
    @POST("Code")
    Call<BaseModel<Boolean>> postCode(@Body JsonObject json);

    /**
     * The account is sent as the Account query parameter; a null argument drops the parameter from
     * the URL.
     */
    @GET("User")
    Call<BaseModel<String>> getUserByAccount(@Query("Account") String Account);

    @POST("User")
    Call<BaseModel<UserModel>> postUser(@Body AddUserRequest request);

    @PUT("User")
    Call<BaseModel<UserModel>> putUser(@Body UpdateUserRequest request);

    /**
     * Login and the password change below share the path "Login", with POST and PUT separating the
     * two operations; both return a UserModel.
     */
    @POST("Login")
    Call<BaseModel<UserModel>> postLogin(@Body LoginRequest request);

    /**
     * 忘记密码和修改密码
     *
     * @param request 需要传的参数
     */
    @PUT("Login")
    Call<BaseModel<UserModel>> putLogin(@Body EditPasswordRequest request);

    /**
     * 获取申请用户列表
     *
     * @param queryMap 查询参数
     */
    @GET("Apply")
    Call<BaseModel<List<ApplyModel>>> getApply(@QueryMap Map<String, Object> queryMap);

    /**
     * Same path as the QueryMap overload above, but with no parameters and a single ApplyModel
     * result; Java picks the overload by argument count.
     */
    @GET("Apply")
    Call<BaseModel<ApplyModel>> getApply();

    /**
     * Sends only a UserId query parameter and no body.
     */
    @DELETE("Apply")
    Call<BaseModel<Boolean>> deleteApply(@Query("UserId") String UserId);

    /**
     * Creating and updating an application use different request types, and both report a Boolean.
     */
    @POST("Apply")
    Call<BaseModel<Boolean>> postApply(@Body ApplyRequest request);

    @PUT("Apply")
    Call<BaseModel<Boolean>> putApply(@Body UpdateApplyRequest request);

    /**
     * POST on this path returns an Integer, while the GET below with query parameters returns a
     * list of UserbyEntityseModel.
     */
    @POST("GetUserByEnterprise")
    Call<BaseModel<Integer>> postUserByEnterprise(@Body AddNameRequest request);


    /**
     * The wanted image extension goes in the ImageExt query parameter.
     */
    @GET("GetAliImage")
    Call<BaseModel<AliImage>> getAliImage(@Query("ImageExt") String imageExt);


    @GET("GetUserByEnterprise")
    Call<BaseModel<List<UserbyEntityseModel>>> getGetUserByEnterprise(@QueryMap Map<String, Object> queryMap);


    /**
     * Takes arbitrary query parameters and returns one DocumentInfoModel, the same type that
     * getDocumentById returns for an Id.
     */
    @GET("Document")
    Call<BaseModel<DocumentInfoModel>> getDocument(@QueryMap Map<String, Object> queryMap);


    /**
     * Map-based list queries like this one send each map entry as key=value; Retrofit rejects null
     * keys or values in a QueryMap.
     */
    @GET("DevelopmentAndTechnology")
    Call<BaseModel<List<DocumentModel>>> getDevelopmentAndTechnology(@QueryMap Map<String, Object> queryMap);

    /*流行色彩*/
    @GET("FashionableColour")
    Call<BaseModel<List<DocumentModel>>> getFashionableColour(@QueryMap Map<String, Object> queryMap);

    @GET("Document")
    Call<BaseModel<DocumentInfoModel>> getDocumentById(@Query("Id") int Id);

    @GET("Demand")
    Call<BaseModel<List<DemandModel>>> getDemandList(@QueryMap Map<String, Object> queryMap);

    @POST("Demand")
    Call<BaseModel<Boolean>> postDemand(@Body DemandRequest request);

    /**
     * ColorTag has three forms: no parameters, a Season, or a map of parameters. The first two
     * return plain strings and the last returns ItemModel items.
     */
    @GET("ColorTag")
    Call<BaseModel<List<String>>> getColorTag();

    @GET("ColorTag")
    Call<BaseModel<List<String>>> getColorTagBySeason(@Query("Season") String Season);

    @GET("ColorTag")
    Call<BaseModel<List<ItemModel>>> getColorTagBySeasonAndYear(@QueryMap Map<String, Object> queryMap);

    @GET("DocumentType")
    Call<BaseModel<List<ItemModel>>> getDocumentTypeById(@Query("Id") int Id);

    /**
     * An array query repeats the name once per element, so {"1","2"} becomes ?Ids=1&Ids=2.
     */
    @GET("DocumentType")
    Call<BaseModel<List<ItemModel>>> getDocumentTypeByIds(@Query("Ids") String[] Ids);

    @POST("Mission")
    Call<BaseModel<Boolean>> postMission(@Body MissionRequest request);

    /**
     * The upload body uses the NineBydomainResponseModel type; the two GETs below read records
     * back by Id or by query map.
     */
    @POST("NineBydomain")
    Call<BaseModel<Boolean>> postNineBydomain(@Body NineBydomainResponseModel request);

    @POST("SendEmail")
    Call<BaseModel<String>> sendEmail(@Body JsonObject json);

    @GET("NineBydomain")
    Call<BaseModel<NineBydomainModel>> getNineBydomainById(@Query("Id") int Id);

    @GET("NineBydomain")
    Call<BaseModel<List<NineBydomainInfoModelcs>>> getNineBydomain(@QueryMap Map<String, Object> queryMap);

    @GET("FabricFunction")
    Call<BaseModel<List<FabricFunctionModel>>> getFabricFunction(@QueryMap Map<String, Object> queryMap);

    /**
     * The POST returns the same list type as the GET above but takes a request body instead of
     * query parameters.
     */
    @POST("FabricFunction")
    Call<BaseModel<List<FabricFunctionModel>>> postFabricFunction(@Body FabricFunctionRequest request);

    /**
     * Takes the same request type as postFabricFunction but returns ItemModel items.
     */
    @POST("FabricHandle")
    Call<BaseModel<List<ItemModel>>> postFabricHandle(@Body FabricFunctionRequest request);

    /**
     * POST on "Document" returns a list of DocumentModel, unlike the GETs, which return a single
     * DocumentInfoModel.
     */
    @POST("Document")
    Call<BaseModel<List<DocumentModel>>> postDocument(@Body FabricHandleRequest request);

    /**
     * Analysis has three GET forms: two map forms that differ only in element type
     * (ProductControllerModel or AnalysisConfigModel), and an Id form returning one
     * OptimizationModel.
     */
    @GET("Analysis")
    Call<BaseModel<List<ProductControllerModel>>> getAnalysis(@QueryMap Map<String, Object> queryMap);

    @GET("Analysis")
    Call<BaseModel<OptimizationModel>> getAnalysisById(@Query("Id") int Id);

    @GET("Analysis")
    Call<BaseModel<List<AnalysisConfigModel>>> getAnalysisList(@QueryMap Map<String, Object> queryMap);

    /**
     * Sends an OptimizationModel, the type getAnalysisById returns, so a fetched or computed
     * result can be posted back as is.
     */
    @POST("Analysis")
    Call<BaseModel<Boolean>> postAnalysis(@Body OptimizationModel request);

    /**
     * ColorSegmentation is listed by map or fetched by Id. POST takes a ColorSegmentationRequest
     * and returns the created model, while PUT sends a whole ColorSegmentationModel and reports a
     * Boolean.
     */
    @GET("ColorSegmentation")
    Call<BaseModel<List<ColorSegmentionConfigModel>>> getColorSegmentation(@QueryMap Map<String, Object> queryMap);

    @GET("ColorSegmentation")
    Call<BaseModel<ColorSegmentationModel>> getColorSegmentationById(@Query("Id") int Id);

    @POST("ColorSegmentation")
    Call<BaseModel<ColorSegmentationModel>> postColorSegmentation(@Body ColorSegmentationRequest request);

    @PUT("ColorSegmentation")
    Call<BaseModel<Boolean>> putColorSegmentation(@Body ColorSegmentationModel request);

    /**
     * Returns the colors for one tag, selected by the ColorTagId query parameter.
     */
    @GET("Color_ColorTag")
    Call<BaseModel<List<ColorModel>>> getColorTagByColorTagId(@Query("ColorTagId") int ColorTagId);

    @GET("ContactInformation")
    Call<BaseModel<List<ContactInformationModel>>> getContactInformation(@Query("MenuId") int MenuId);

    @GET("DyeingFactory")
    Call<BaseModel<List<RadioButtonModel>>> getDyeingFactoryList(@QueryMap Map<String, Object> queryMap);

    /**
     * Both create and update return an Integer rather than a Boolean.
     */
    @POST("DyeingFactory")
    Call<BaseModel<Integer>> postDyeingFactory(@Body DyeingFactoryRequest request);

    @PUT("DyeingFactory")
    Call<BaseModel<Integer>> putDyeingFactory(@Body UpdateDyeingFactoryRequest request);

    /**
     * One Enterprise path is queried either by Code or by Id, with the same result type.
     */
    @GET("Enterprise")
    Call<BaseModel<EnterpriseModel>> getEnterpriseByCode(@Query("Code") String Code);

    @GET("Enterprise")
    Call<BaseModel<EnterpriseModel>> getEnterpriseById(@Query("Id") int Id);

    @POST("Enterprise")
    Call<BaseModel<Boolean>> postEnterprise(@Body EnterpriseRequest request);

    @PUT("Enterprise")
    Call<BaseModel<Boolean>> putEnterprise(@Body UpdateEnterpriseRequest request);

    /**
     * The boolean is sent as the text "true" or "false" in the isCache parameter.
     */
    @GET("FabricType")
    Call<BaseModel<List<FabricTypeInfoModel>>> getFabricType(@Query("isCache") boolean isCache);

    @GET("Illuminant")
    Call<BaseModel<List<IlluminantInfoModel>>> getIlluminant(@Query("isCache") boolean isCache);

    @GET("IlluminantWave")
    Call<BaseModel<IlluminantModel>> getIlluminantWave(@Query("Id") int Id);

    /**
     * Without parameters the result is a list of MenItemModel; with an Id it is a single
     * MenuModel.
     */
    @GET("Menu")
    Call<BaseModel<List<MenItemModel>>> getMenu();

    @GET("Menu")
    Call<BaseModel<MenuModel>> getMenuById(@Query("Id") int Id);

    @GET("Mission")
    Call<BaseModel<List<MissionModel>>> getMission(@QueryMap Map<String, Object> queryMap);

    @GET("ProductController")
    Call<BaseModel<ProductControllerInfoModel>> getProductControllerById(@Query("Id") int Id);

    @GET("ProductController")
    Call<BaseModel<List<ProductControllerModel>>> getProductControllerList(@QueryMap Map<String, Object> queryMap);

    @POST("ProductController")
    Call<BaseModel<Boolean>> postProductController(@Body ProductControllerRequest request);

    /**
     * Unlike the other map queries, this map is typed Map<String, String>, so callers must convert
     * values to strings themselves.
     */
    @GET("ProductControllerConfig")
    Call<BaseModel<List<ProductControllerConfigModel>>> getProductControllerConfig(@QueryMap Map<String, String> queryMap);

    @GET("ProductControllerConfig")
    Call<BaseModel<ProductControllerConfigModel>> getProductControllerConfigById(@Query("Id") int Id);

    /**
     * POST and PUT share one request type; POST returns an Integer and PUT a Boolean.
     */
    @POST("ProductControllerConfig")
    Call<BaseModel<Integer>> postProductControllerConfig(@Body AddProductControllerConfigRequest request);

    @PUT("ProductControllerConfig")
    Call<BaseModel<Boolean>> putProductControllerConfig(@Body AddProductControllerConfigRequest request);

    /**
     * The endpoints from here on send a request and read back a computed model; none of them takes
     * query parameters.
     */
    @POST("CalculateBy31Point")
    Call<BaseModel<SolutionBy31PointModel>> postCalculateBy31Point(@Body CalculateBy31PointRequest request);

    @POST("GoodsOptimization")
    Call<BaseModel<OptimizationModel>> postGoodsOptimization(@Body OptimizationRequest request);

    /**
     * Takes the same ColorSegmentationRequest body as postColorSegmentation but returns an
     * OptimizationModel.
     */
    @POST("Optimization")
    Call<BaseModel<OptimizationModel>> postOptimization(@Body ColorSegmentationRequest request);

    @POST("ProductControl")
    Call<BaseModel<ProductControlModel>> postProductControl(@Body ProductControlRequest request);

    @POST("SpectrumToColor")
    Call<BaseModel<SpectrumToColorModel>> postSpectrumToColor(@Body SpectrumToColorRequest request);


}
