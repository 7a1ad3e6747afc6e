/*
 * Describes one task: its id and the id of a parent task, a start and end time, two int status
 * fields, the Home, the user, the assigned members and an Extra with the task's details and
 * remarks. Worker moves between screens the same way as Sign. JsonParcelable writes it as one JSON
 * string and CREATOR rebuilds it, so the Home, UserBean, Member list and Extra all travel inside
 * that string. Pages of these arrive as WorkerListData.
 */
package com.dorsavio.agriculture.task.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import com.dorsavio.agriculture.base.photoList.info.UserBean;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.source.bean.Operate;

import java.util.List;

/**
 * A task; times are in seconds, money in cents. Travels in Intents as a Parcelable, written as its JSON.
 */
public class Worker extends JsonParcelable {
    private String id;
    /**
     * Kept as text like id; nothing in this class checks that it names an existing task.
     */
    private String father_id;
    /**
     * start_time and end_time are seconds, while TimeUtil's formatters take milliseconds, so
     * multiply by 1000 first; for example 60 seconds becomes 60000 ms.
     */
    private long start_time;
    private long end_time;
    /**
     * state and worker_status are two separate ints. This class gives neither value a meaning, so
     * treat them exactly as received.
     */
    private int state;
    private int worker_status;
    private Home home;
    private UserBean user;
    /**
     * The field name is singular, but it holds the whole member list; it is null until set.
     */
    private List<Member> member;
    private Extra extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFather_id() {
        return father_id;
    }

    public void setFather_id(String father_id) {
        this.father_id = father_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getWorker_status() {
        return worker_status;
    }

    public void setWorker_status(int worker_status) {
        this.worker_status = worker_status;
    }

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Android finds this field by name to rebuild a Worker; it reads back the JSON string that
     * writeToParcel produced and parses it as Worker.class.
     */
    public static final Creator<Worker> CREATOR = JsonParcelable.creator(Worker.class);

    /**
     * Holds the task's text details: its name and room name, two operations, quantity, money,
     * income type, the remark with its images, and one remark for each later action (worker,
     * delay, restart, stop, finish and delete). Like the parent, it travels only inside the
     * parent's JSON.
     */
    public static class Extra {
        private String name;
        private String room_name;
        private Operate first_operate;
        private Operate second_operate;
        private String num;
        /**
         * Money stays a string of cents, so "1250" is 12.50 once divided by 100.
         * BigDecimalUtil.divideString does that exactly and gives "0" for text that is not a
         * number.
         */
        private String money;
        private String income_type;
        private String remark;
        /**
         * Only the remark has an image list; the later remarks are plain strings.
         */
        private List<String> remark_images;
        private String worker_remark;
        private String delay_remark;
        private String restart_remark;
        private String stop_remark;
        private String finish_remark;
        private String delete_remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public Operate getFirst_operate() {
            return first_operate;
        }

        public void setFirst_operate(Operate first_operate) {
            this.first_operate = first_operate;
        }

        public Operate getSecond_operate() {
            return second_operate;
        }

        public void setSecond_operate(Operate second_operate) {
            this.second_operate = second_operate;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIncome_type() {
            return income_type;
        }

        public void setIncome_type(String income_type) {
            this.income_type = income_type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getRemark_images() {
            return remark_images;
        }

        public void setRemark_images(List<String> remark_images) {
            this.remark_images = remark_images;
        }

        public String getWorker_remark() {
            return worker_remark;
        }

        public void setWorker_remark(String worker_remark) {
            this.worker_remark = worker_remark;
        }

        public String getDelay_remark() {
            return delay_remark;
        }

        public void setDelay_remark(String delay_remark) {
            this.delay_remark = delay_remark;
        }

        public String getRestart_remark() {
            return restart_remark;
        }

        public void setRestart_remark(String restart_remark) {
            this.restart_remark = restart_remark;
        }

        public String getStop_remark() {
            return stop_remark;
        }

        public void setStop_remark(String stop_remark) {
            this.stop_remark = stop_remark;
        }

        public String getFinish_remark() {
            return finish_remark;
        }

        public void setFinish_remark(String finish_remark) {
            this.finish_remark = finish_remark;
        }

        public String getDelete_remark() {
            return delete_remark;
        }

        public void setDelete_remark(String delete_remark) {
            this.delete_remark = delete_remark;
        }
    }
}
