/*
 * Drives a paged list of Message items and the approve or reject actions taken on single rows of
 * it. getData feeds the base class's paging value, plus messageType and isFollowMessage, into
 * MessageModel.getMessages. Each of the five action methods hands MessageModel a RequestCallback
 * that reports progress through resultStatus as a ResultStatus tagged with the row position. On
 * success each action rewrites that row's Extra state inside datas before publishing the status,
 * so the list change and the later status refer to the same row.
 */
package com.dorsavio.agriculture.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorsavio.agriculture.mine.bean.Message;
import com.dorsavio.agriculture.mine.mvvm.base.BaseViewModel;
import com.dorsavio.agriculture.mine.mvvm.base.RequestCallback;
import com.dorsavio.agriculture.mine.mvvm.base.RequestStatus;
import com.dorsavio.agriculture.mine.mvvm.base.ResultStatus;
import com.dorsavio.agriculture.mine.mvvm.model.MessageModel;

public class MessageViewModel extends BaseViewModel<Message> {

    /**
     * Assigned in init(), which the constructor calls after super(application) returns, so it
     * exists before any load or action call.
     */
    private  MessageModel model ;

    /**
     * Filter read fresh at each getData call and starting as an empty string, so a change takes
     * effect on the next load.
     */
    public final MutableLiveData<String> messageType = new MutableLiveData("");
    /**
     * Flag read alongside messageType at each load; it stays false until the screen sets it.
     */
    public final MutableLiveData<Boolean> isFollowMessage = new MutableLiveData(false);

    /**
     * Calls init() once the base constructor has run, so model is set when construction finishes.
     */
    public MessageViewModel(Application application) {
        super(application);
        init();
    }

    @Override
    protected void init() {
        model = new MessageModel();
    }

    @Override
    protected void getData() {
        // Reads the current paging value and both filters at call time and passes 20 as the second
        // argument; results and status go back through the base class's callback list.
        model.getMessages(loadMoreForm.getValue(),20,messageType.getValue(),isFollowMessage.getValue(),getRequestCallbackList());
    }

    /**
     * Answers a room-membership request named by roomId and messageId. Position must be the
     * message's index in datas, and must still point at that message when the reply arrives,
     * because onRequestSuccess looks the row up by that index alone.
     */
    public void agreeRoomMember(String roomId,String messageId,boolean isAgree,final int position){
        model.agreeRoomMember(roomId, messageId, isAgree, new RequestCallback<String>() {
            @Override
            public void onNetworkError() {
                // Every status built in these callbacks carries position, so the observer can tie
                // the result to one row.
                ResultStatus status = new ResultStatus(RequestStatus.NetworkError,"网络连接错误",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestStart() {
                // The start text depends on isAgree, so the screen can show which choice is in
                // progress.
                ResultStatus status = new ResultStatus(RequestStatus.RequestStart,isAgree ? "同意成为地块成员":"拒绝成为地块成员",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestSuccess(String result) {

                // Updates the row in place: the message at position gets its Extra state changed
                // and is written back to the same slot.
                Message message = datas.getValue().get(position);
                Message.Extra extra = message.getExtra();
                // This action and agreeCheckDevice record the answer as "2" for agree and "1" for
                // refuse, while exitRoom, agreeWorker and agreeDelDevice use "agree" and "refuse".
                // Code reading Extra state must expect the form that matches the action that set
                // it.
                extra.setState(isAgree ? "2":"1");
                message.setExtra(extra);
                // The list is changed in place, not replaced, so datas itself publishes no new
                // value; the RequestSuccess status set next, carrying position, is the signal the
                // screen gets.
                datas.getValue().set(position,message);

                ResultStatus status = new ResultStatus(RequestStatus.RequestSuccess,isAgree ? "同意成为地块成员成功":"拒绝成为地块成员成功",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestError(String msg) {
                // Errors get a fixed failure text and drop msg, unlike onRequestFali, which passes
                // msg through as the status text.
                ResultStatus status = new ResultStatus(RequestStatus.RequestError,isAgree ? "同意成为地块成员失败":"拒绝成为地块成员失败",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFali(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestFali,msg,position);
                resultStatus.setValue(status);
            }

            // Nothing happens on finish; the screen learns that the request ended from the
            // success, error or failure status.
            @Override
            public void onRequestFinish() {
            }
        });
    }

    /**
     * Answers a request to leave a room, forwarding memberId with the room and message ids. It
     * follows the same flow as agreeRoomMember, but on success it stores "agree" or "refuse".
     */
    public void exitRoom(String roomId,String memberId,String messageId,boolean isAgree,final int position){
        model.exitRoom(roomId, memberId, messageId, isAgree, new RequestCallback<String>() {
            @Override
            public void onNetworkError() {
                ResultStatus status = new ResultStatus(RequestStatus.NetworkError,"网络连接错误",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestStart() {
                ResultStatus status = new ResultStatus(RequestStatus.RequestStart,isAgree ? "同意退出地块":"拒绝退出地块",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestSuccess(String result) {

                Message message = datas.getValue().get(position);
                Message.Extra extra = message.getExtra();
                extra.setState(isAgree ? "agree":"refuse");
                message.setExtra(extra);
                datas.getValue().set(position,message);

                ResultStatus status = new ResultStatus(RequestStatus.RequestSuccess,isAgree ? "同意退出地块成功":"拒绝退出地块成功",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestError(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestError,isAgree ? "同意退出地块失败":"拒绝退出地块失败",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFali(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestFali,msg,position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFinish() {
            }
        });
    }

    /**
     * Answers an application identified only by messageId, using the same callback pattern as the
     * other actions.
     */
    public void agreeWorker(String messageId, final boolean isAgree,final int position){
        model.agreeWorker(messageId, isAgree, new RequestCallback<String>() {
            @Override
            public void onNetworkError() {
                ResultStatus status = new ResultStatus(RequestStatus.NetworkError,"网络连接错误",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestStart() {
                ResultStatus status = new ResultStatus(RequestStatus.RequestStart,isAgree ? "同意申请":"拒绝申请",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestSuccess(String result) {

                Message message = datas.getValue().get(position);
                Message.Extra extra = message.getExtra();
                extra.setState(isAgree ? "agree":"refuse");
                message.setExtra(extra);
                datas.getValue().set(position,message);

                ResultStatus status = new ResultStatus(RequestStatus.RequestSuccess,isAgree? "同意申请成功":"拒绝申请成功",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestError(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestError,isAgree ? "同意申请失败":"拒绝申请失败",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFali(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestFali,msg,position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFinish() {
            }
        });
    }

    /**
     * Answers a request to delete the device deviceId; on success the row's state becomes "agree"
     * or "refuse".
     */
    public void agreeDelDevice(String messageId,String deviceId,final boolean isAgree,final int position){
        model.agreeDelDevice(messageId, deviceId, isAgree, new RequestCallback<String>() {
            @Override
            public void onNetworkError() {
                ResultStatus status = new ResultStatus(RequestStatus.NetworkError,"网络连接错误",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestStart() {
                ResultStatus status = new ResultStatus(RequestStatus.RequestStart,isAgree ? "同意删除设备":"拒绝删除设备",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestSuccess(String result) {

                Message message = datas.getValue().get(position);
                Message.Extra extra = message.getExtra();
                extra.setState(isAgree ? "agree":"refuse");
                message.setExtra(extra);
                datas.getValue().set(position,message);

                ResultStatus status = new ResultStatus(RequestStatus.RequestSuccess,isAgree? "同意删除设备成功":"拒绝删除设备成功",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestError(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestError,isAgree ? "同意删除设备失败":"拒绝删除设备失败",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFali(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestFali,msg,position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFinish() {
            }
        });
    }

    /**
     * Hint is caller-supplied text appended to the verb chosen by isAgree in the start, success
     * and error statuses, so the wording follows whatever the caller passes.
     */
    public void agreeCheckDevice(String messageId, final boolean isAgree,final int position,final String hint){
        model.agreeCheckDevice(messageId, isAgree, new RequestCallback<String>() {
            @Override
            public void onNetworkError() {
                ResultStatus status = new ResultStatus(RequestStatus.NetworkError,"网络连接错误",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestStart() {
                ResultStatus status = new ResultStatus(RequestStatus.RequestStart,(isAgree ? "确认":"忽略")+hint,position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestSuccess(String result) {

                Message message = datas.getValue().get(position);
                Message.Extra extra = message.getExtra();
                extra.setState(isAgree ? "2":"1");
                message.setExtra(extra);
                datas.getValue().set(position,message);

                // For isAgree true and hint "X", the text is the confirm word, then "X", then the
                // success word; an empty hint leaves only the verb and the suffix.
                ResultStatus status = new ResultStatus(RequestStatus.RequestSuccess,(isAgree ? "确认":"忽略") + hint +"成功", position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestError(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestError,(isAgree ? "确认":"忽略") + hint +"失败",position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFali(String msg) {
                ResultStatus status = new ResultStatus(RequestStatus.RequestFali,msg,position);
                resultStatus.setValue(status);
            }

            @Override
            public void onRequestFinish() {
            }
        });
    }

}
