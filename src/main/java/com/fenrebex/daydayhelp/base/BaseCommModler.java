/*
 * Turns a numeric request code and loosely typed arguments into one HTTP call on the app's network
 * service, then hands that call to HttpManager to run. getData switches on requestState. Most
 * codes pack a String map into a JSON body, a few serialize a ReleaseTaskEntity with Gson, two
 * build multipart uploads, and the rest take no arguments at all. Every branch gets the service
 * bound to NetConfig.SERVERURL from HttpManager, calls one endpoint method on it, and passes the
 * resulting call, the caller's BaseView and the same requestState to netMethod. Nothing is
 * returned here; what the view receives depends on netMethod.
 */
package com.fenrebex.daydayhelp.base;

import com.fenrebex.daydayhelp.bean.ReleaseTaskEntity;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.config.NetConfig;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds no fields, so nothing carries over from one call to the next. Each getData call builds its
 * own request bodies and fetches HttpManager afresh, and a single instance can serve any number of
 * requests.
 */
public class BaseCommModler implements ICommonMolder {

    /**
     * Callers choose the endpoint with requestState, one of the Apiconfig codes below, and must
     * fill datas with exactly what that branch casts, in that order. A wrong type throws
     * ClassCastException and a missing element throws ArrayIndexOutOfBoundsException, both before
     * any request exists. Branches that read nothing from datas accept an empty array.
     */
    @Override
    public void getData(BaseView baseView, String tag, int requestState, Object... datas) {
        // All branches use this one base address, so changing NetConfig.SERVERURL moves every
        // endpoint together; no case picks a different host.
        String url = NetConfig.SERVERURL;
        // Case labels must be distinct compile-time constants, so a new endpoint needs a new
        // Apiconfig value. There is no default branch: a code that matches nothing returns at
        // once, with no request made and nothing handed to baseView.
        switch (requestState) {
            case Apiconfig.REGISTER:
                // The cast only checks that datas[0] is some Map. The String type arguments are
                // erased at runtime, so a map holding other value types also passes and reaches
                // JSONObject as it is.
                Map<String, String> registerMap = (Map<String, String>) datas[0];
                // JSONObject copies each map entry into one JSON object, and toString gives the
                // compact text. A map holding a=1 and b=2 becomes {"a":"1","b":"2"}, with member
                // order not guaranteed, and an empty map sends {}. The later map-based branches
                // build their bodies the same way.
                RequestBody registerBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(registerMap).toString());
                // The service method only turns the body into a call. netMethod then receives that
                // call with baseView, the same requestState that chose this branch, and a trailing
                // 1. Almost every branch passes 1 there; ADDAMOUNT is the exception.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).register(registerBody), baseView, requestState, 1);
                break;
            case Apiconfig.LOGIN:
                // All cases share the switch's single block scope, which is why each branch gives
                // its locals different names, such as registerMap and loginMap. Reusing a name
                // from an earlier case would not compile.
                Map<String, String> loginMap = (Map<String, String>) datas[0];
                RequestBody loginBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(loginMap).toString());
                // Same shape as REGISTER and differs only in the service method, so what the
                // server receives is decided entirely by the map the caller prepared.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).login(loginBody), baseView, requestState, 1);
                break;
            case Apiconfig.BANNER:
                // Reads nothing from datas and builds no body here, so callers may pass no extra
                // arguments at all.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).banner(), baseView, requestState, 1);
                break;
            case Apiconfig.MOREUPLOAD:
                // Expects three elements: a list of parts the caller has already built, then two
                // Strings. Unlike UPLOAD, this branch creates no file parts itself, so their form
                // names and file names come from the caller.
                List<MultipartBody.Part> parts = (List<MultipartBody.Part>) datas[0];
                // datas[1] and datas[2] go out as separate text/plain parts beside the files. A
                // non-String in either slot throws ClassCastException here, before anything is
                // sent.
                RequestBody type = RequestBody.create(MediaType.parse("text/plain"), (String) datas[1]);
                RequestBody content = RequestBody.create(MediaType.parse("text/plain"), (String) datas[2]);
                // The list is passed through untouched, so an empty list still produces a request,
                // one that simply carries no file parts.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).more_upload(parts, type, content), baseView, requestState, 1);
                break;
            case Apiconfig.MORE:
                Map<String, String> moerseMap = (Map<String, String>) datas[0];
                RequestBody moerseBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(moerseMap).toString());
                // Nothing in this branch inspects the map's keys, so a missing entry reaches the
                // server as an absent JSON member instead of failing on the device.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).more(moerseBody), baseView, requestState, 1);
                break;
            case Apiconfig.UPLOAD:
                // Expects a File, then a type String, then a content String. All three casts run
                // first, so a bad argument fails before any body is created.
                File file = (File) datas[0];
                String fileType = (String) datas[1];
                String fileContent = (String) datas[2];
                // The file body does not read the file here; its bytes are streamed when the
                // request is written, so a file that is missing or removed in between only fails
                // at that point. A null File throws NullPointerException while this body is built.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                // The form field is always named "file" and the file name is the last path
                // segment. For example, a File at /sdcard/img/a.jpg is sent with filename "a.jpg".
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), fileType);
                RequestBody contentBody = RequestBody.create(MediaType.parse("text/plain"), fileContent);
                // Sends one file per request; MOREUPLOAD is the branch that accepts a ready list
                // of parts instead.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).upload(part, typeBody, contentBody), baseView, requestState, 1);
                break;
            case Apiconfig.SENDTASK:
                // Here datas[0] must be a whole ReleaseTaskEntity rather than a map; a null still
                // passes the cast.
                ReleaseTaskEntity task = (ReleaseTaskEntity) datas[0];
                // A fresh Gson with default settings leaves fields holding null out of the JSON. A
                // null entity serializes to the text null, which is then what gets sent.
                Gson gson = new Gson();
                // Gson reads the entity's fields by reflection. Renaming a field in
                // ReleaseTaskEntity therefore changes the JSON key the server receives, unless the
                // field carries a serialized-name annotation.
                String json = gson.toJson(task);
                RequestBody taskBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), json);
                // The entity-based branches (this one, UPDATETASKPUBLISH, ALIGNTASK and FABUSAVE)
                // each create their own Gson instead of sharing one. The output is the same
                // because all use default settings.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).sendTask(taskBody), baseView, requestState, 1);
                break;
            case Apiconfig.HOMETASKLIST:
                Map<String, String> homeMap = (Map<String, String>) datas[0];
                RequestBody homeBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(homeMap).toString());
                // HOMETASKLIST and SHOPLIST below build their bodies the same way. Whatever the
                // list request needs must already be in the caller's map, since this branch adds
                // nothing to it.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).homeTaskList(homeBody), baseView, requestState, 1);
                break;
            case Apiconfig.HOMETASKDETAILS:
                Map<String, String> detailsMap = (Map<String, String>) datas[0];
                RequestBody detailsBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(detailsMap).toString());
                // The constant is HOMETASKDETAILS but the service method called is taskDetails.
                // When tracing an endpoint, follow the service method rather than the constant's
                // name.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).taskDetails(detailsBody), baseView, requestState, 1);
                break;
            case Apiconfig.ORDER:
                Map<String, String> orderMap = (Map<String, String>) datas[0];
                RequestBody orderBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(orderMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).oriderTask(orderBody), baseView, requestState, 1);
                break;
            case Apiconfig.SUBMITTASK:
                Map<String, String> submutMap = (Map<String, String>) datas[0];
                RequestBody submutBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(submutMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).submitTask(submutBody), baseView, requestState, 1);
                break;
            case Apiconfig.SHOPLIST:
                Map<String, String> shopMap = (Map<String, String>) datas[0];
                RequestBody shopBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(shopMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).homeShopList(shopBody), baseView, requestState, 1);
                break;
            case Apiconfig.DETAILSFOLLOWS:
                Map<String, String> followMap = (Map<String, String>) datas[0];
                RequestBody dfBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(followMap).toString());
                // DETAILSFOLLOWS and DETAILSREMOVEFOLLOWS build their bodies identically and
                // differ only in the service method. Nothing in the map itself tells the server
                // which of the two actions is meant.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).detailsFollows(dfBody), baseView, requestState, 1);
                break;
            case Apiconfig.DETAILSREMOVEFOLLOWS:
                Map<String, String> removeMap = (Map<String, String>) datas[0];
                RequestBody removeBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(removeMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).detailsRemoveFollows(removeBody), baseView, requestState, 1);
                break;
            case Apiconfig.TYPELIST:
                // Like BANNER, this branch ignores datas, so any arguments the caller passes are
                // dropped without error.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).typeList(), baseView, requestState, 1);
                break;
            case Apiconfig.UPLOADSHOUKUAN:
                Map<String, String> aliMap = (Map<String, String>) datas[0];
                // Only datas[0] is read, here and in every map-based branch; any further arguments
                // are ignored.
                RequestBody aliBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(aliMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).uploadShouKuan(aliBody), baseView, requestState, 1);
                break;
            case Apiconfig.INFO:
                // Nothing here caches an earlier response or blocks a second request while a first
                // is pending. Each call builds a new call and hands it off.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).info(), baseView, requestState, 1);
                break;
            case Apiconfig.SAVESET:
                Map<String, String> setMap = (Map<String, String>) datas[0];
                RequestBody setBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(setMap).toString());
                // Each map entry becomes one member, so a map with three entries produces an
                // object with three members in a single request.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).saveset(setBody), baseView, requestState, 1);
                break;
            case Apiconfig.FOLLOWSLIST:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).follows_list(), baseView, requestState, 1);
                break;
            case Apiconfig.FANSLIST:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).fans_list(), baseView, requestState, 1);
                break;
            case Apiconfig.FEEDBACKSAVE:
                Map<String, String> fbackMap = (Map<String, String>) datas[0];
                RequestBody fbackBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(fbackMap).toString());
                // JSONObject escapes quotes and line breaks inside values; for example, the value
                // a"b is written as "a\"b". Callers should pass raw text, not text already escaped
                // for JSON.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).feedbacksave(fbackBody), baseView, requestState, 1);
                break;
            case Apiconfig.BILLMORE:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).billmore(), baseView, requestState, 1);
                break;
            case Apiconfig.PARTNER:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).partner(), baseView, requestState, 1);
                break;
            case Apiconfig.MYTASKMORE:
                Map<String, String> tmlMap = (Map<String, String>) datas[0];
                RequestBody tmlBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(tmlMap).toString());
                // A fresh RequestBody is built on every call, so repeating a code never resends a
                // body from an earlier call.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).myTaskMore(tmlBody), baseView, requestState, 1);
                break;
            case Apiconfig.YUANYIN:
                Map<String, String> ymMap = (Map<String, String>) datas[0];
                RequestBody ymBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(ymMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).myTaskYuanYin(ymBody), baseView, requestState, 1);
                break;
            case Apiconfig.TRANSFER:
                Map<String, String> tfMap = (Map<String, String>) datas[0];
                // The map is typed String to String, so a caller that keeps to the declared types
                // sends every value as a JSON string, such as "5" rather than 5. The server sees
                // text even for numbers.
                RequestBody tfBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(tfMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).transfer(tfBody), baseView, requestState, 1);
                break;
            case Apiconfig.PINGJIASUBMIT:
                Map<String, String> pjMap = (Map<String, String>) datas[0];
                RequestBody pjBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(pjMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).pingjiaSubmit(pjBody), baseView, requestState, 1);
                break;
            case Apiconfig.SHENSU:
                Map<String, String> ssMap = (Map<String, String>) datas[0];
                RequestBody ssBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(ssMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).shenSu(ssBody), baseView, requestState, 1);
                break;
            case Apiconfig.PUBLISHTASK:
                // Takes no input here; SENDTASK is the branch that carries a ReleaseTaskEntity.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).publishTask(), baseView, requestState, 1);
                break;
            case Apiconfig.REFRESHTASK:
                Map<String, String> refreshMap = (Map<String, String>) datas[0];
                RequestBody refreshBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(refreshMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).refreshTask(refreshBody), baseView, requestState, 1);
                break;
            case Apiconfig.AMOUNTLISTTASK:
                Map<String, String> amountMap = (Map<String, String>) datas[0];
                RequestBody amountBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(amountMap).toString());
                // AMOUNTLISTTASK and AMOUNTDETAILSTASK each need their own map and reach different
                // service methods, even though their bodies are built identically.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).amountListTask(amountBody), baseView, requestState, 1);
                break;
            case Apiconfig.AMOUNTDETAILSTASK:
                Map<String, String> alldetailsMap = (Map<String, String>) datas[0];
                RequestBody alldetailsBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(alldetailsMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).amounDetailsTask(alldetailsBody), baseView, requestState, 1);
                break;
            case Apiconfig.UNPASS:
                Map<String, String> unMap = (Map<String, String>) datas[0];
                RequestBody unBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(unMap).toString());
                // UNPASS and PASSOK build identical bodies and differ only in the service method.
                // Swapping the two calls would send the same map to the other endpoint without any
                // error here.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).unPass(unBody), baseView, requestState, 1);
                break;
            case Apiconfig.PASSOK:
                Map<String, String> pssMap = (Map<String, String>) datas[0];
                RequestBody pssBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(pssMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).passOk(pssBody), baseView, requestState, 1);
                break;
            case Apiconfig.UPDATETASK:
                Map<String, String> updateMap = (Map<String, String>) datas[0];
                RequestBody updateBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(updateMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).updateTaskBuZhou(updateBody), baseView, requestState, 1);
                break;
            case Apiconfig.UPDATETASKPUBLISH:
                // Serialized exactly as in SENDTASK, so both produce JSON keys that match the
                // entity's fields; only fields holding null are dropped.
                ReleaseTaskEntity releaseTaskEntity = (ReleaseTaskEntity) datas[0];
                Gson gsonfb = new Gson();
                String fbjson = gsonfb.toJson(releaseTaskEntity);
                RequestBody releaseBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), fbjson);
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).updateTaskPublish(releaseBody), baseView, requestState, 1);
                break;
            case Apiconfig.TASKAUDITINFO:
                Map<String, String> auditMap = (Map<String, String>) datas[0];
                RequestBody auditBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(auditMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).taskAuditInfo(auditBody), baseView, requestState, 1);
                break;
            case Apiconfig.DELETETASK:
                Map<String, String> dtMap = (Map<String, String>) datas[0];
                RequestBody dtBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(dtMap).toString());
                // DELETETASK calls deleteTask, while TASKDELETE further down calls a separate
                // taskDelete method. They are distinct endpoints and are not interchangeable.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).deleteTask(dtBody), baseView, requestState, 1);
                break;
            case Apiconfig.ALIGNTASK:
                ReleaseTaskEntity releaseTask = (ReleaseTaskEntity) datas[0];
                Gson gsonAlign = new Gson();
                String alignJson = gsonAlign.toJson(releaseTask);
                RequestBody alignBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), alignJson);
                // The same entity serialization again, routed to alignTask. Serializing does not
                // change the entity passed in, so callers can keep using it afterwards.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).alignTask(alignBody), baseView, requestState, 1);
                break;
            case Apiconfig.STOPTASK:
                Map<String, String> stopMap = (Map<String, String>) datas[0];
                RequestBody stopBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(stopMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).stopTask(stopBody), baseView, requestState, 1);
                break;
            case Apiconfig.OUTTASK:
                Map<String, String> outMap = (Map<String, String>) datas[0];
                RequestBody outBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(outMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).outTask(outBody), baseView, requestState, 1);
                break;
            case Apiconfig.STARTTASK:
                Map<String, String> startMap = (Map<String, String>) datas[0];
                RequestBody startBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(startMap).toString());
                // STOPTASK, OUTTASK and STARTTASK differ only in the service method. Nothing here
                // adds any field to the caller's map, so each must arrive complete.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).startTask(startBody), baseView, requestState, 1);
                break;
            case Apiconfig.HEZUOZHIFUBAOPAY:
                Map<String, String> payMap = (Map<String, String>) datas[0];
                RequestBody payBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(payMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).payZhifubao(payBody), baseView, requestState, 1);
                break;
            case Apiconfig.ADDAMOUNT:
                Map<String, String> addMap = (Map<String, String>) datas[0];
                RequestBody addBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(addMap).toString());
                // The only branch that hands netMethod 2 rather than 1. What that value changes is
                // decided inside netMethod, so copying this branch as a template would carry the 2
                // along with it.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).addAmount(addBody), baseView, requestState, 2);
                break;
            case Apiconfig.ADDZHIFUBAO:
                Map<String, String> addzhifubaoMap = (Map<String, String>) datas[0];
                RequestBody addzhifubaoBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(addzhifubaoMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).addZhifubao(addzhifubaoBody), baseView, requestState, 1);
                break;
            case Apiconfig.RECOMMENDFREETIME:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).recommendFreeTime(), baseView, requestState, 1);
                break;
            case Apiconfig.RECOMMENDFREE:
                Map<String, String> rcMap = (Map<String, String>) datas[0];
                RequestBody rcBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(rcMap).toString());
                // RECOMMENDFREETIME above needs no input, but this branch requires the map;
                // calling it with no arguments throws ArrayIndexOutOfBoundsException.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).recommendFree(rcBody), baseView, requestState, 1);
                break;
            case Apiconfig.RECOMMENDPAYZHIFUBAO:
                Map<String, String> rePayMap = (Map<String, String>) datas[0];
                RequestBody rePayBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(rePayMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).recommendPayZhifubao(rePayBody), baseView, requestState, 1);
                break;
            case Apiconfig.TOPCHECK:
                Map<String, String> tcMap = (Map<String, String>) datas[0];
                RequestBody tcBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(tcMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).topCheck(tcBody), baseView, requestState, 1);
                break;
            case Apiconfig.TOPPAYZHIFUBAO:
                Map<String, String> tpMap = (Map<String, String>) datas[0];
                RequestBody tpBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(tpMap).toString());
                // The ...PAYZHIFUBAO branches around here (TOPPAYZHIFUBAO, UPPAYZHIFUBAO and
                // BAOZHENGPAYZHIFUBAO) all forward the caller's map unchanged. Nothing is computed
                // or added on the device side.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).topPayZhifubao(tpBody), baseView, requestState, 1);
                break;
            case Apiconfig.UPPAYZHIFUBAO:
                Map<String, String> upMap = (Map<String, String>) datas[0];
                RequestBody upBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(upMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).upPayZhifubao(upBody), baseView, requestState, 1);
                break;
            case Apiconfig.BAOZHENGPAYZHIFUBAO:
                Map<String, String> baozhengMap = (Map<String, String>) datas[0];
                RequestBody baozhengBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(baozhengMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).baozhengPayZhifubao(baozhengBody), baseView, requestState, 1);
                break;
            case Apiconfig.MSGCENTER:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).msgCenter(), baseView, requestState, 1);
                break;
            case Apiconfig.NOTICELIST:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).noticeList(), baseView, requestState, 1);
                break;
            case Apiconfig.LITTLEMSG:
                // MSGCENTER, NOTICELIST and LITTLEMSG each build their own call. Triggering all
                // three makes three independent requests, each handed to netMethod with its own
                // code.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).littleMsg(), baseView, requestState, 1);
                break;
            case Apiconfig.ZHIFUBAOTIXIAN:
                Map<String, String> shouruMap = (Map<String, String>) datas[0];
                RequestBody shouruBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(shouruMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).shouruzhifubaoTiXian(shouruBody), baseView, requestState, 1);
                break;
            case Apiconfig.BAOZHENGZHIFUBAOTIXIAN:
                Map<String, String> baozhengTxMap = (Map<String, String>) datas[0];
                RequestBody baozhengTxBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(baozhengTxMap).toString());
                // ZHIFUBAOTIXIAN and BAOZHENGZHIFUBAOTIXIAN send the same kind of body to two
                // different service methods, so the caller's choice of code alone selects which
                // one is used.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).baozhengzhifubaoTiXian(baozhengTxBody), baseView, requestState, 1);
                break;
            case Apiconfig.SHOPXINYU:
                Map<String, String> shopxinyuMap = (Map<String, String>) datas[0];
                RequestBody shopxinyuBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(shopxinyuMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).shopxinyu(shopxinyuBody), baseView, requestState, 1);
                break;
            case Apiconfig.INVITEPEOPLE:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).invitePeople(), baseView, requestState, 1);
                break;
            case Apiconfig.YANZHENGMA:
                // YANZHENGMA needs a map in datas[0]. Passing a bare String instead throws
                // ClassCastException at this cast.
                Map<String, String> yanzhengMap = (Map<String, String>) datas[0];
                RequestBody yanzhengBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(yanzhengMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).yanzhengma(yanzhengBody), baseView, requestState, 1);
                break;
            case Apiconfig.HEZUOWECHAT:
                Map<String, String> weChatPayMap = (Map<String, String>) datas[0];
                RequestBody weChatPayBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(weChatPayMap).toString());
                // The branches from HEZUOWECHAT to BAOZHENGWECHAT handle their bodies like
                // HEZUOZHIFUBAOPAY and the other ...ZHIFUBAO branches: the map goes out unchanged,
                // and only the service method differs.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).payWeChat(weChatPayBody), baseView, requestState, 1);
                break;
            case Apiconfig.ZHUIJIAWECHAT:
                Map<String, String> addWeChat = (Map<String, String>) datas[0];
                RequestBody addWeChatBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(addWeChat).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).addWeChat(addWeChatBody), baseView, requestState, 1);
                break;
            case Apiconfig.RECOMMENDPAYWECHAT:
                Map<String, String> recommendWeChatPay = (Map<String, String>) datas[0];
                RequestBody recommendAddWeChat = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(recommendWeChatPay).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).recommendPayWeChat(recommendAddWeChat), baseView, requestState, 1);
                break;
            case Apiconfig.UPWECHAT:
                Map<String, String> upPayWechat = (Map<String, String>) datas[0];
                RequestBody topPayWechatBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(upPayWechat).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).upPayWechat(topPayWechatBody), baseView, requestState, 1);
                break;
            case Apiconfig.TOPWECHAT:
                Map<String, String> topPayWeChat = (Map<String, String>) datas[0];
                RequestBody topPayWeChatBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(topPayWeChat).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).topPayWechat(topPayWeChatBody), baseView, requestState, 1);
                break;
            case Apiconfig.BAOZHENGWECHAT:
                Map<String, String> baozhengWeChat = (Map<String, String>) datas[0];
                RequestBody baozhengWeChatBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(baozhengWeChat).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).baozhengWeChat(baozhengWeChatBody), baseView, requestState, 1);
                break;
            case Apiconfig.FANGXINYU:
                // FANGXINYU and ZUOXINYU take no arguments, while SHOPXINYU above needs a map in
                // datas[0].
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).fangXinyu(), baseView, requestState, 1);
                break;
            case Apiconfig.ZUOXINYU:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).zuoXinyu(), baseView, requestState, 1);
                break;
            case Apiconfig.DETAILSTOUSU:
                Map<String, String> detailsTsMap = (Map<String, String>) datas[0];
                RequestBody detailsTsBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(detailsTsMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).detailsTousu(detailsTsBody), baseView, requestState, 1);
                break;
            case Apiconfig.GUANZHU:
                Map<String, String> isFollowMap = (Map<String, String>) datas[0];
                RequestBody isFollowBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(isFollowMap).toString());
                // The GUANZHU code routes to isFollow, an endpoint separate from detailsFollows
                // and detailsRemoveFollows above.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).isFollow(isFollowBody), baseView, requestState, 1);
                break;
            case Apiconfig.ZHUXIAO:
                // Takes no input; the call is built and handed off like any other, and this branch
                // does nothing locally with its outcome.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).zhuxiao(), baseView, requestState, 1);
                break;
            case Apiconfig.DIUQI:
                Map<String, String> diuqiMap = (Map<String, String>) datas[0];
                RequestBody diuqiBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(diuqiMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).diuqi(diuqiBody), baseView, requestState, 1);
                break;
            case Apiconfig.OTHERINFO:
                Map<String, String> otherMap = (Map<String, String>) datas[0];
                RequestBody otherBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(otherMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).otherInfo(otherBody), baseView, requestState, 1);
                break;
            case Apiconfig.NEWTASK:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).newTask(), baseView, requestState, 1);
                break;
            case Apiconfig.NEWTASKUPDATE:
                Map<String, String> newTaskMap = (Map<String, String>) datas[0];
                RequestBody newTaskBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(newTaskMap).toString());
                // NEWTASK above needs nothing, while NEWTASKUPDATE requires the map. The two codes
                // are not interchangeable even though their names share a prefix.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).newTaskUpdate(newTaskBody), baseView, requestState, 1);
                break;
            case Apiconfig.BONUS:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).bonus(), baseView, requestState, 1);
                break;
            case Apiconfig.FABUSAVE:
                ReleaseTaskEntity releaseSave = (ReleaseTaskEntity) datas[0];
                Gson gsonrs = new Gson();
                String rsjson = gsonrs.toJson(releaseSave);
                RequestBody rsBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), rsjson);
                // This is the last of the entity-based branches. Passing a map here by mistake
                // throws ClassCastException instead of sending anything.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).fabuSave(rsBody), baseView, requestState, 1);
                break;
            case Apiconfig.MINEFABU:
                Map<String, String> mineFabuMap = (Map<String, String>) datas[0];
                RequestBody mineFabuBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(mineFabuMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).mineFaBu(mineFabuBody), baseView, requestState, 1);
                break;
            case Apiconfig.TASKDELETE:
                Map<String, String> deleteTaskMap = (Map<String, String>) datas[0];
                RequestBody deleteBodyMap = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(deleteTaskMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).taskDelete(deleteBodyMap), baseView, requestState, 1);
                break;
            case Apiconfig.INSPECTUPDATA:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).inspectUpdata(), baseView, requestState, 1);
                break;
            case Apiconfig.BATTLEINFO:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).battleInfo(), baseView, requestState, 1);
                break;
            case Apiconfig.STARTCHUANG:
                // STARTCHUANG takes no input, while CHUANGBONUS below posts a map. YAOINFO and
                // YAOBONUS follow the same pairing of a no-argument request and a map-based one.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).startChuang(), baseView, requestState, 1);
                break;
            case Apiconfig.CHUANGBONUS:
                Map<String, String> chuangMap = (Map<String, String>) datas[0];
                RequestBody chuangMapBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(chuangMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).chuangBonus(chuangMapBody), baseView, requestState, 1);
                break;
            case Apiconfig.YAOINFO:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).yaoInfo(), baseView, requestState, 1);
                break;
            case Apiconfig.YAOBONUS:
                Map<String, String> yaoMap = (Map<String, String>) datas[0];
                RequestBody yaoBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(yaoMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).yaoBonus(yaoBody), baseView, requestState, 1);
                break;
            case Apiconfig.RANKJD:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).rankJD(), baseView, requestState, 1);
                break;
            case Apiconfig.RANKLING:
                Map<String, String> rankMap = (Map<String, String>) datas[0];
                RequestBody rankBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(rankMap).toString());
                // RANKLING and RANKLISHI are the only RANK codes that need a map; RANKJD, RANKFD
                // and RANKZD read nothing from datas.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).rankLingqu(rankBody), baseView, requestState, 1);
                break;
            case Apiconfig.RANKFD:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).rankFD(), baseView, requestState, 1);
                break;
            case Apiconfig.RANKZD:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).rankZD(), baseView, requestState, 1);
                break;
            case Apiconfig.RANKLISHI:
                Map<String, String> rankLishiMap = (Map<String, String>) datas[0];
                RequestBody rankLishiBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(rankLishiMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).ranklishi(rankLishiBody), baseView, requestState, 1);
                break;
            case Apiconfig.FABUKOU:
                Map<String, String> timeMap = (Map<String, String>) datas[0];
                RequestBody timeBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(timeMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).fabukouchu(timeBody), baseView, requestState, 1);
                break;
            case Apiconfig.MYQUOTA:
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).myQuota(), baseView, requestState, 1);
                break;
            case Apiconfig.MYQUOTAVIDEO:
                Map<String, String> dousouMap = (Map<String, String>) datas[0];
                RequestBody dousouBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(dousouMap).toString());
                // MYQUOTA above needs no input, while MYQUOTAVIDEO routes its map to bangDouVideo.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).bangDouVideo(dousouBody), baseView, requestState, 1);
                break;
            case Apiconfig.FABUOPENFENHONG:
                Map<String, String> hongMap = (Map<String, String>) datas[0];
                RequestBody hongBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(hongMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).fabuOpenFenHong(hongBody), baseView, requestState, 1);
                break;
            case Apiconfig.FENPEIBANGDOU:
                Map<String, String> bangdouMap = (Map<String, String>) datas[0];
                RequestBody bangdouBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(bangdouMap).toString());
                // FENPEIBANGDOU and FENPEI send the same kind of body to fenPeiBangDou and fenPei
                // respectively, so the code alone picks the endpoint.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).fenPeiBangDou(bangdouBody), baseView, requestState, 1);
                break;
            case Apiconfig.FENPEI:
                Map<String, String> fenpeiMap = (Map<String, String>) datas[0];
                RequestBody fenpeiBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), new JSONObject(fenpeiMap).toString());
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).fenPei(fenpeiBody), baseView, requestState, 1);
                break;
            case Apiconfig.BANGDOUDETAILS:
                // This is the last branch; after it the switch ends and getData returns nothing.
                // Any result can reach the caller only through baseView, by way of netMethod.
                HttpManager.getHttpManager().netMethod(HttpManager.getHttpManager().getNetService(url).bangdouDetails(), baseView, requestState, 1);
                break;
        }
    }
}
