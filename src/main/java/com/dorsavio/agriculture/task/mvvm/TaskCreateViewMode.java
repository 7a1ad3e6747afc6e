/*
 * View model holding the task-creation form as observable fields with starting values, ready for
 * two-way binding. Construction sets up the model, loads the current home from UserUtil and starts
 * the room-member list empty.
 */
package com.dorsavio.agriculture.task.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.task.bean.RoomMemberData;
import com.dorsavio.agriculture.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskCreateViewMode extends AndroidViewModel {

    private TaskCreateMode model;
    /**
     * Starts at -1 before any create request has reported a status.
     */
    public final MutableLiveData<Integer> createWorkerStatus = new MutableLiveData<>(-1);
    /**
     * Display pattern for the start and end times, at minute precision.
     */
    public final ObservableField<String> pattern = new ObservableField<>("yyyy-MM-dd HH:mm");

    public final MutableLiveData<String> taskName = new MutableLiveData<>("");
    /**
     * Times start at 0, meaning none picked yet.
     */
    public final MutableLiveData<Long> startTime = new MutableLiveData<>(0l);
    public final MutableLiveData<Long> endTime = new MutableLiveData<>(0l);
    public final MutableLiveData<String> remark = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isPositive = new MutableLiveData<>(false);
    public final MutableLiveData<String> money = new MutableLiveData<>("");
    public final MutableLiveData<String> num = new MutableLiveData<>("");

    /**
     * Left without a value, so observers see null until a task type or home is set.
     */
    public final MutableLiveData<Operate> firstTaskType = new MutableLiveData<>();
    public final MutableLiveData<Operate> secondTaskType = new MutableLiveData<>();
    public final MutableLiveData<Home> home = new MutableLiveData<>();

    /**
     * Set to an empty list in init, so readers can add members without a null check.
     */
    public final MutableLiveData<List<RoomMemberData>> roomMemberDatas = new MutableLiveData<>();

    public TaskCreateViewMode(@NonNull Application application) {
        super(application);
        init();
    }

    /**
     * Called from the constructor, so home and the member list already have values when the view
     * first observes them.
     */
    private void init() {

        model = new TaskCreateMode();
        home.setValue(UserUtil.getInstance().getHome());
        List<RoomMemberData> temp = new ArrayList<>();
        roomMemberDatas.setValue(temp);
    }
}
