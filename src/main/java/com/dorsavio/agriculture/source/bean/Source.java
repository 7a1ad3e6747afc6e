package com.dorsavio.agriculture.source.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import com.dorsavio.agriculture.mine.bean.Manufacturer;
import com.dorsavio.agriculture.task.bean.Worker;

import java.util.List;

/**
 * A trace record; times are in seconds. Travels in Intents as a Parcelable, written as its JSON.
 */
public class Source extends JsonParcelable {
    private String id;
    private String name;
    private long created_at;
    private long planting_time;
    private long collect_time;
    private String detection_status;
    private List<Detection> detections;
    private List<Worker> farm_workers;
    private Manufacturer manufactur;
    private Extra extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getPlanting_time() {
        return planting_time;
    }

    public void setPlanting_time(long planting_time) {
        this.planting_time = planting_time;
    }

    public long getCollect_time() {
        return collect_time;
    }

    public void setCollect_time(long collect_time) {
        this.collect_time = collect_time;
    }

    public String getDetection_status() {
        return detection_status;
    }

    public void setDetection_status(String detection_status) {
        this.detection_status = detection_status;
    }

    public List<Detection> getDetections() {
        return detections;
    }

    public void setDetections(List<Detection> detections) {
        this.detections = detections;
    }

    public List<Worker> getFarm_workers() {
        return farm_workers;
    }

    public void setFarm_workers(List<Worker> farm_workers) {
        this.farm_workers = farm_workers;
    }

    public Manufacturer getManufactur() {
        return manufactur;
    }

    public void setManufactur(Manufacturer manufactur) {
        this.manufactur = manufactur;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public static final Creator<Source> CREATOR = JsonParcelable.creator(Source.class);

    public static class Extra {
        private String icon;
        private String product_varieties;
        private String summary;
        private Room room;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getProduct_varieties() {
            return product_varieties;
        }

        public void setProduct_varieties(String product_varieties) {
            this.product_varieties = product_varieties;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Room getRoom() {
            return room;
        }

        public void setRoom(Room room) {
            this.room = room;
        }

        public static class Room extends JsonParcelable {
            private String id;
            private String home_id;
            private String name;
            private com.dorsavio.agriculture.ground.bean.Room.Extra extra;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHome_id() {
                return home_id;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public com.dorsavio.agriculture.ground.bean.Room.Extra getExtra() {
                return extra;
            }

            public void setExtra(com.dorsavio.agriculture.ground.bean.Room.Extra extra) {
                this.extra = extra;
            }

            public static final Creator<Room> CREATOR = JsonParcelable.creator(Room.class);
        }
    }
}
