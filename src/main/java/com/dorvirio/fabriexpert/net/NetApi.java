/*
 * Declares the backend's HTTP endpoints as one Retrofit interface. Each method maps a verb and a
 * path relative to the base URL onto a Call, and Gson decodes the JSON reply into BaseModel of the
 * declared result type. RetrofitManager builds implementations against two base URLs, so the same
 * method reaches the main or the core server depending on which instance is used; TokenInterceptor
 * uses the core instance for postUserToken. Many paths are shared by several methods that differ
 * only in verb, query keys, body or result type, and the server tells those cases apart by the
 * parameters sent.
 */
package com.dorvirio.fabriexpert.net;

import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.model.ColorfeasibilityInfoModel;
import com.dorvirio.fabriexpert.model.ColorfeasibilityModel;
import com.dorvirio.fabriexpert.model.ContactInformationModel;
import com.dorvirio.fabriexpert.model.DemandModel;
import com.dorvirio.fabriexpert.model.DemandRequest;
import com.dorvirio.fabriexpert.model.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.FabricFunctionModel;
import com.dorvirio.fabriexpert.model.FabricFunctionRequest;
import com.dorvirio.fabriexpert.model.FabricHandleRequest;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.model.NineBydomainInfoModelcs;
import com.dorvirio.fabriexpert.model.NineBydomainModel;
import com.dorvirio.fabriexpert.model.NineBydomainResponseModel;
import com.dorvirio.fabriexpert.model.OpinionRequest;
import com.dorvirio.fabriexpert.model.ReadingModel;
import com.dorvirio.fabriexpert.model.VersionsModel;
import com.dorvirio.fabriexpert.model.dao.BannerModel;
import com.dorvirio.fabriexpert.model.dao.MenItemModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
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
import com.dorvirio.fabriexpert.model.login.UserTokenModel;
import com.dorvirio.fabriexpert.model.login.UserTokenRequest;
import com.dorvirio.fabriexpert.model.login.UserbyEntityseModel;
import com.dorvirio.fabriexpert.model.qc.AddProductControllerConfigRequest;
import com.dorvirio.fabriexpert.model.qc.ColorModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationRequest;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentionConfigModel;
import com.dorvirio.fabriexpert.model.qc.DyeingFactoryRequest;
import com.dorvirio.fabriexpert.model.qc.MenuModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.MissionRequest;
import com.dorvirio.fabriexpert.model.qc.OptimizationRequest;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigforuserModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerCursorModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerInfoCursorModel;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.model.qc.UpdateDyeingFactoryRequest;
import com.dorvirio.fabriexpert.model.qc.analysis.AnalysisConfigModel;
import com.dorvirio.fabriexpert.model.qc.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.ProductControllerInfoModel;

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
 * Every method returns a new Call that sends nothing until execute or enqueue is called. A Call
 * runs only once, so a second attempt needs clone().
 */
public interface NetApi {
    //******************************* 登录模块 ***************************************

    // 登录相关
    @POST("UserToken")
    Call<BaseModel<UserTokenModel>> postUserToken(@Body UserTokenRequest request);

    // 登录相关
    @POST("Login")
    Call<BaseModel<UserModel>> postLogin(@Body LoginRequest request);

    //发送验证码方法
    @POST("SendSMS")
    Call<BaseModel<String>> sendSMS(@Body SendSMSRequest request);

    //成功登陆后修改密码
    @PUT("Login")
    Call<BaseModel<UserModel>> putLogin(@Body EditPasswordRequest request);

    //根据Id获取用户
    @GET("User")
    Call<BaseModel<UserModel>> getUserById(@Query("Id") String Id);

    //获取版本
    @GET("Versions")
    Call<BaseModel<VersionsModel>> getVersion(@Query("Type") int type);

    //获取头像地址
    @GET("GetAliImage")
    Call<BaseModel<AliImage>> getAliImage(@Query("ImageExt") String ImageExt);

    //更新用户
    @PUT("User")
    Call<BaseModel<UserModel>> putUser(@Body UpdateUserRequest request);

    //根据账号获取用户
    @GET("User")
    Call<BaseModel<String>> getUserByAccount(@Query("Account") String AccountStr);

    // 按位置获取banner
    @GET("Banner")
    Call<BaseModel<List<BannerModel>>> getBannerByPosition(@Query("BannerPosition") int Position);
    //******************************* 登录模块结束 ***************************************

    //******************************* 导航栏获取与注册模块 ***************************************

    //获取导航栏
    @GET("Menu")
    Call<BaseModel<List<MenItemModel>>> getMenu();

    //点击导航按键读取文件
    @GET("Menu")
    Call<BaseModel<MenuModel>> getMenuById(@Query("Id") int Id);

    //注册公司新用户
    @POST("Enterprise")
    Call<BaseModel<Boolean>> postEnterprise(@Body EnterpriseRequest Info);

    //公司注册验证
    @POST("Code")
    Call<BaseModel<Boolean>> postCode(@Body JsonObject Info);

    //申请试用
    @POST("Apply")
    Call<BaseModel<Boolean>> postApply(@Body ApplyRequest Info);

    /**
     * Takes no query, so this sends a bare GET on Apply and decodes a single ApplyModel. The
     * overload below sends the same path with a filter map and decodes a list, so the server reply
     * must match whichever overload is called.
     */
    @GET("Apply")
    Call<BaseModel<ApplyModel>> getApply();

    /**
     * Each map entry becomes one query parameter from its toString value. Retrofit throws
     * IllegalArgumentException when it builds the request if the map holds a null value, so leave
     * out empty filters rather than putting null.
     */
    @GET("Apply")
    Call<BaseModel<List<ApplyModel>>> getApply(@QueryMap Map<String, Object> params);

    /**
     * The UpdateApplyRequest goes out as a JSON body, serialized by the converter of whichever
     * Retrofit instance created this implementation.
     */
    @PUT("Apply")
    Call<BaseModel<Boolean>> putApply(@Body UpdateApplyRequest Info);

    /**
     * DELETE carries no body here; both values travel in the query string, and Retrofit leaves out
     * a String parameter that is null.
     */
    @DELETE("Apply")
    Call<BaseModel<Boolean>> deleteApply(@Query("UserId") String UserId, @Query("mark") String mark);

    /**
     * Shares path and result type with the Code lookup below, so only the query key chooses the
     * lookup. An int parameter is always sent, so 0 goes out as Id=0.
     */
    @GET("Enterprise")
    Call<BaseModel<EnterpriseModel>> getEnterpriseById(@Query("Id") int getEnterpriseById);

    /**
     * A null code drops the Code parameter entirely, which leaves a bare GET on Enterprise.
     */
    @GET("Enterprise")
    Call<BaseModel<EnterpriseModel>> getEnterpriseByCode(@Query("Code") String getEnterpriseByCode);

    @PUT("Enterprise")
    Call<BaseModel<Boolean>> putEnterprise(@Body UpdateEnterpriseRequest request);

    /**
     * Id is an int and always appears in the URL, while mark is omitted when null.
     */
    @DELETE("Enterprise")
    Call<BaseModel<Boolean>> deleteEnterprise(@Query("Id") int Id, @Query("mark") String mark);

    //******************************* 导航栏获取与注册模块结束 ***************************************

    //******************************* Color Solutions模块 ***************************************
    @GET("Colorfeasibility")
    Call<BaseModel<List<ColorfeasibilityModel>>> getColorFeasibility(@QueryMap Map<String, Object> params);

    /**
     * Same path as the map query above; sending only Id makes the reply decode as one
     * ColorfeasibilityInfoModel instead of a list.
     */
    @GET("Colorfeasibility")
    Call<BaseModel<ColorfeasibilityInfoModel>> getColorFeasibilityById(@Query("Id") int ColorfeasibilityInfoById);

    /**
     * The body is a raw JsonObject, so its fields are whatever the caller adds, with no model
     * class shaping them.
     */
    @POST("Feasible_plan")
    Call<BaseModel<Boolean>> postFeasiblePlan(@Body JsonObject PlanCommentInfo);

    @GET("Feasible_plan")
    Call<BaseModel<FeasiblePlanInfoModel>> getFeasiblePlan();

    /**
     * Like postFeasiblePlan, the body is a free-form JsonObject; the reply holds only a Boolean.
     */
    @POST("Colorfeasibility")
    Call<BaseModel<Boolean>> postColorFeasibility(@Body JsonObject ColorFeasibilityInfo);

    @DELETE("Colorfeasibility")
    Call<BaseModel<Boolean>> deleteColorFeasibilityById(@Query("Id") int Id);

    // *************************************** qc tool模块 ***************************************
    @GET("Analysis")
    Call<BaseModel<List<AnalysisConfigModel>>> getAnalysisList(@QueryMap Map<String, Object> params);

    /**
     * Analysis has three readers. This one sends Id and decodes an OptimizationModel, while
     * getAnalysisList and getAnalysis send query maps to the same path and decode lists into
     * different classes, so a caller's map must fit the list type it asks for.
     */
    @GET("Analysis")
    Call<BaseModel<OptimizationModel>> getAnalysisById(@Query("Id") int AnalysisById);

    /**
     * Takes the same OptimizationModel type that getAnalysisById returns.
     */
    @POST("Analysis")
    Call<BaseModel<Boolean>> postAnalysis(@Body OptimizationModel analysisRequest);

    @POST("GoodsOptimization")
    Call<BaseModel<OptimizationModel>> postGoodsOptimization(@Body OptimizationRequest optimization);

    /**
     * Takes a ColorSegmentationRequest, the same body type postColorSegmentation sends, but
     * decodes the reply as an OptimizationModel.
     */
    @POST("Optimization")
    Call<BaseModel<OptimizationModel>> postOptimization(@Body ColorSegmentationRequest request);

    @GET("ColorSegmentation")
    Call<BaseModel<List<ColorSegmentionConfigModel>>> getColorSegmentation(@QueryMap Map<String, Object> params);

    /**
     * Shares its PUT path with putColorSegmentation below. This one sends only Id and Type in the
     * query with no body, while the other sends the whole model as JSON.
     */
    @PUT("ColorSegmentation")
    Call<BaseModel<Boolean>> putColorSegmentationAuth(@Query("Id") int Id, @Query("Type") int Type);

    @GET("ColorSegmentation")
    Call<BaseModel<ColorSegmentationModel>> getColorSegmentationById(@Query("Id") int Id);

    @POST("ColorSegmentation")
    Call<BaseModel<ColorSegmentationModel>> postColorSegmentation(@Body ColorSegmentationRequest request);

    @PUT("ColorSegmentation")
    Call<BaseModel<Boolean>> putColorSegmentation(@Body ColorSegmentationModel request);

    @DELETE("ColorSegmentation")
    Call<BaseModel<Boolean>> deleteColorSegmentationById(@Query("Id") int Id);

    /**
     * Same GET path and same map type as getAnalysisList, but it decodes the list as
     * ProductControllerModel, so the server has to answer in that shape.
     */
    @GET("Analysis")
    Call<BaseModel<List<ProductControllerModel>>> getAnalysis(@QueryMap Map<String, Object> params);

    @POST("ProductController")
    Call<BaseModel<Boolean>> postProductController(@Body JsonObject ProductController);

    /**
     * Changes a record through Id and Type query values only, with no body, following the same
     * pattern as the other Auth PUT methods.
     */
    @PUT("ProductController")
    Call<BaseModel<Boolean>> putProductControllerAuth(@Query("Id") int Id, @Query("Type") int Type);

    @GET("ProductController")
    Call<BaseModel<ProductControllerInfoModel>> getProductControllerById(@Query("Id") int Id);

    @GET("ProductController")
    Call<BaseModel<List<ProductControllerModel>>> getProductControllerList(@QueryMap Map<String, Object> params);

    @DELETE("ProductController")
    Call<BaseModel<Boolean>> deleteProductControllerById(@Query("Id") int Id);

    /**
     * Unlike the other list queries, this map is String to String, so numeric filters must already
     * be strings when they are put in.
     */
    @GET("ProductControllerConfig")
    Call<BaseModel<List<ProductControllerConfigModel>>> getProductControllerConfig(@QueryMap Map<String, String> params);

    //点击打开产品管控具体数据
    @GET("ProductControllerConfig")
    Call<BaseModel<ProductControllerConfigModel>> getProductControllerConfigById(@Query("Id") int Id);

    //点击删除 产品管控配置方案
    @DELETE("ProductControllerConfig")
    Call<BaseModel<Boolean>> deleteProductControllerConfigById(@Query("Id") int Id);

    // 增加产品管控配置方案
    @POST("ProductControllerConfig")
    Call<BaseModel<Integer>> postProductControllerConfig(@Body AddProductControllerConfigRequest request);

    /**
     * Shares its name with the method at ProductController_cursor, and Java picks between them by
     * argument type. An AddProductControllerConfigRequest goes to ProductControllerConfigforuser;
     * a JsonObject goes to ProductController_cursor.
     */
    @POST("ProductControllerConfigforuser")
    Call<BaseModel<Integer>> postProductControllerCursor(@Body AddProductControllerConfigRequest request);


    /**
     * No parameters, so this returns one ProductControllerConfigforuserModel for whatever identity
     * the Authorization header carries.
     */
    @GET("ProductControllerConfigforuser")
    Call<BaseModel<ProductControllerConfigforuserModel>> getProductControllerConfigforuser();

    /**
     * Sends the full AddProductControllerConfigRequest as the body, the same type
     * postProductControllerConfig uses.
     */
    @PUT("ProductControllerConfig")
    Call<BaseModel<Boolean>> putProductControllerConfig(@Body AddProductControllerConfigRequest request);

    /**
     * Same PUT path as the method above, but with no body; only the Id and Type query values tell
     * the two requests apart.
     */
    @PUT("ProductControllerConfig")
    Call<BaseModel<Boolean>> putProductControllerConfigById(@Query("Id") int Id, @Query("Type") int Type);

    @GET("ProductController_cursor")
    Call<BaseModel<List<ProductControllerCursorModel>>> getProductControllerCursor(@QueryMap Map<String, Object> params);

    @GET("ProductController_cursor")
    Call<BaseModel<ProductControllerInfoCursorModel>> getProductControllerCursorById(@Query("Id") int Id);

    /**
     * The overload chosen for a JsonObject argument; see the other postProductControllerCursor
     * above.
     */
    @POST("ProductController_cursor")
    Call<BaseModel<Boolean>> postProductControllerCursor(@Body JsonObject ProductControllerCursor);

    /**
     * The Auth-style PUT for cursor records: Id and Type in the query, no body.
     */
    @PUT("ProductController_cursor")
    Call<BaseModel<Boolean>> putQCProductControllerAuth(@Query("Id") int Id, @Query("Type") int Type);

    @DELETE("ProductController_cursor")
    Call<BaseModel<Boolean>> deleteProductControllerCursorById(@Query("Id") int Id);

    @GET("DyeingFactory")
    Call<BaseModel<List<RadioButtonModel>>> getDyeingFactoryList(@QueryMap Map<String, Object> params);

    @DELETE("DyeingFactory")
    Call<BaseModel<Boolean>> deleteDyeingFactoryById(@Query("Id") int Id);

    /**
     * Replies with an Integer rather than a Boolean, and so does putDyeingFactory below.
     */
    @POST("DyeingFactory")
    Call<BaseModel<Integer>> postDyeingFactory(@Body DyeingFactoryRequest request);

    // 编辑提交染厂
    @PUT("DyeingFactory")
    Call<BaseModel<Integer>> putDyeingFactory(@Body UpdateDyeingFactoryRequest request);

    // 回显
    @GET("GetUserByEnterprise")
    Call<BaseModel<List<UserbyEntityseModel>>> getGetUserByEnterprise(@QueryMap Map<String, Object> params);

    // 编辑新增任务名字
    @POST("GetUserByEnterprise")
    Call<BaseModel<Integer>> postUserByEnterprise(@Body AddNameRequest request);


    @GET("Mission")
    Call<BaseModel<List<MissionModel>>> getMission(@QueryMap Map<String, Object> params);

    /**
     * Both Id and MissIdType are ints and always sent, so every lookup includes a value for each.
     */
    @GET("Mission")
    Call<BaseModel<MissionModel>> getMissionById(@Query("Id") int Id, @Query("MissIdType") int Type);

    @POST("Mission")
    Call<BaseModel<Boolean>> postMission(@Body MissionRequest Mission);

    @DELETE("Mission")
    Call<BaseModel<Boolean>> deleteMissionById(@Query("Id") int Id);


    /**
     * Same Id-and-Type query pattern with no body as the other Auth PUT methods.
     */
    @PUT("Mission")
    Call<BaseModel<Boolean>> putMissionAuth(@Query("Id") int Id, @Query("Type") int Type);

    // 获取Color Tag
    @GET("ColorTag")
    Call<BaseModel<List<String>>> getColorTag();

    // 按季节获取Color Tag
    @GET("ColorTag")
    Call<BaseModel<List<String>>> getColorTagBySeason(@Query("Season") String season);

    // 按季节和年份获取Color Tag
    @GET("ColorTag")
    Call<BaseModel<List<ItemModel>>> getColorTagBySeasonAndYear(@QueryMap Map<String, Object> params);

    // 获取 color 配色
    @GET("Color_ColorTag")
    Call<BaseModel<List<ColorModel>>> getColorTagByColorTagId(@Query("ColorTagId") int ColorTagId);
    // *************************************** qc tool模块 结束***************************************

    // *************************************** 面料developmentAndTechnology模块 ***************************************
    @GET("DocumentType")
    Call<BaseModel<List<ItemModel>>> getDocumentTypeById(@Query("Id") int Id);

    /**
     * Replies with a list of FabricFunctionModel, while the GET on the same path with a map
     * returns the same list type.
     */
    @POST("FabricFunction")
    Call<BaseModel<List<FabricFunctionModel>>> postFabricFunction(@Body FabricFunctionRequest functionRequest);

    /**
     * Sends a FabricFunctionRequest body; the FabricHandleRequest type is the body postDocument
     * below uses.
     */
    @POST("FabricHandle")
    Call<BaseModel<List<ItemModel>>> postFabricHandle(@Body FabricFunctionRequest functionRequest);

    /**
     * POST here returns a list of DocumentModel, while the GET methods on Document decode a single
     * DocumentInfoModel.
     */
    @POST("Document")
    Call<BaseModel<List<DocumentModel>>> postDocument(@Body FabricHandleRequest handleRequest);

    // 进入手感页面获取手感工艺细分领域
    @GET("DocumentType")
    Call<BaseModel<List<ItemModel>>> getDocumentTypeByIds(@Query("Ids") String[] Ids);

    // 点击进入面料功效
    @GET("FabricFunction")
    Call<BaseModel<List<FabricFunctionModel>>> getFabricFunction(@QueryMap Map<String, Object> params);

    // 点击进入时尚色彩
    @GET("FashionableColour")
    Call<BaseModel<List<DocumentModel>>> getFashionableColour(@QueryMap Map<String, Object> params);

    // 点击进入开发与应用
    @GET("DevelopmentAndTechnology")
    Call<BaseModel<List<DocumentModel>>> getDevelopmentAndTechnology(@QueryMap Map<String, Object> params);

    // 获取Columns
    @GET("Document")
    Call<BaseModel<DocumentInfoModel>> getDocument(@QueryMap Map<String, Object> params);

    // 获取Columns
    @GET("Document")
    Call<BaseModel<DocumentInfoModel>> getDocumentById(@Query("Id") int id);

    // *************************************** 面料developmentAndTechnology模块结束 ***************************************


    // 联系我们模块
    @GET("ContactInformation")
    Call<BaseModel<List<ContactInformationModel>>> getContactInformation(@Query("MenuId") int MenuId);

    @GET("NineBydomain")
    Call<BaseModel<List<NineBydomainInfoModelcs>>> getNineBydomain(@QueryMap Map<String, Object> params);

    /**
     * Writes a NineBydomainResponseModel, while the list read decodes NineBydomainInfoModelcs and
     * the Id read decodes NineBydomainModel, so each direction uses its own class.
     */
    @POST("NineBydomain")
    Call<BaseModel<Boolean>> postNineBydomain(@Body NineBydomainResponseModel nineBydomainInfo);

    // 甘特图日期
    @GET("Reading")
    Call<BaseModel<List<ReadingModel>>> getReading(@Query("BeginDate") String BeginDate, @Query("EndDate") String EndDate);

    @POST("Demand")
    Call<BaseModel<Boolean>> postDemand(@Body DemandRequest demandInfo);

    /**
     * Pairs with postDemand above: the write takes a DemandRequest and the read returns
     * DemandModel items.
     */
    @GET("Demand")
    Call<BaseModel<List<DemandModel>>> getDemandList(@QueryMap Map<String, Object> params);

    // 发送邮箱
    @POST("SendEmail")
    Call<BaseModel<String>> sendEmail(@Body JsonObject params);

    // 意见反馈
    @POST("Opinion")
    Call<BaseModel<Boolean>> postOpinion(@Body OpinionRequest opinionInfo);

    /**
     * Single read on NineBydomain by Id, where the map query on the same path returns a list of a
     * different class.
     */
    @GET("NineBydomain")
    Call<BaseModel<NineBydomainModel>> getNineBydomainById(@Query("Id") int Id);

    /**
     * Posts an AddUserRequest to User and decodes a UserModel, the same result type that the GET
     * by Id and the PUT update on this path return.
     */
    @POST("User")
    Call<BaseModel<UserModel>> postUser(@Body AddUserRequest request);

}
