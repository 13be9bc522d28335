/*
 * Holds a list of RecordsDTO entries and a list of OrdersDTO sort entries, plus integer counters
 * and flags, and moves them between Android components as a Parcelable. The outer class and both
 * nested DTOs follow the same pattern: writeToParcel writes each field in a fixed order, and the
 * Parcel constructor reads them back in exactly that order. Nested lists go through their own
 * CREATORs, so a RecordsDTO inside the records list is rebuilt by RecordsDTO.CREATOR.
 */
package com.valmeto.metahair.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HairstyleCollectionHistoryBean implements Parcelable {
    /**
     * Android uses this factory to rebuild instances from a Parcel and to size arrays of them; the
     * field must be public, static and named CREATOR.
     */
    public static final Creator<HairstyleCollectionHistoryBean> CREATOR = new Creator<HairstyleCollectionHistoryBean>() {
        @Override
        public HairstyleCollectionHistoryBean createFromParcel(Parcel in) {
            return new HairstyleCollectionHistoryBean(in);
        }

        @Override
        public HairstyleCollectionHistoryBean[] newArray(int size) {
            return new HairstyleCollectionHistoryBean[size];
        }
    };
    private int current;
    private boolean hitCount;
    private boolean optimizeCountSql;
    /**
     * Sort entries, each holding a column string and an ascending flag.
     */
    private List<OrdersDTO> orders;
    private int pages;
    private List<RecordsDTO> records;
    private boolean searchCount;
    private int size;
    private int total;

    /**
     * The only declared constructor takes a Parcel, so instances come from unparcelling. Reads
     * must follow writeToParcel's order exactly: swapping any two lines, such as pages and
     * records, would shift every later read onto the wrong bytes.
     */
    public HairstyleCollectionHistoryBean(Parcel in) {
        current = in.readInt();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        hitCount = in.readByte() != 0;
        optimizeCountSql = in.readByte() != 0;
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        orders = in.createTypedArrayList(OrdersDTO.CREATOR);
        pages = in.readInt();
        records = in.createTypedArrayList(RecordsDTO.CREATOR);
        searchCount = in.readByte() != 0;
        size = in.readInt();
        total = in.readInt();
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public List<OrdersDTO> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersDTO> orders) {
        this.orders = orders;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format that the Parcel constructor reads back, so any
        // added field must go in at the same position in both methods.
        dest.writeInt(current);
        dest.writeByte((byte) (hitCount ? 1 : 0));
        dest.writeByte((byte) (optimizeCountSql ? 1 : 0));
        dest.writeTypedList(orders);
        dest.writeInt(pages);
        dest.writeTypedList(records);
        dest.writeByte((byte) (searchCount ? 1 : 0));
        dest.writeInt(size);
        dest.writeInt(total);
    }

    /**
     * One sort entry; it parcels the flag as a byte and then the column, in the same order on both
     * sides.
     */
    public static class OrdersDTO implements Parcelable {
        public static final Creator<OrdersDTO> CREATOR = new Creator<OrdersDTO>() {
            @Override
            public OrdersDTO createFromParcel(Parcel in) {
                return new OrdersDTO(in);
            }

            @Override
            public OrdersDTO[] newArray(int size) {
                return new OrdersDTO[size];
            }
        };
        private boolean asc;
        private String column;

        /**
         * Reads asc before column to match writeToParcel; a null column round-trips as null.
         */
        public OrdersDTO(Parcel in) {
            asc = in.readByte() != 0;
            column = in.readString();
        }


        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public String getColumn() {
            return column;
        }

        public void setColumn(String column) {
            this.column = column;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (asc ? 1 : 0));
            dest.writeString(column);
        }
    }

    /**
     * One entry in the records list. Unlike the outer class, it also has a no-argument
     * constructor, so it can be built empty and filled through setters.
     */
    public static class RecordsDTO implements Parcelable {
        public static final Creator<RecordsDTO> CREATOR = new Creator<RecordsDTO>() {
            @Override
            public RecordsDTO createFromParcel(Parcel in) {
                return new RecordsDTO(in);
            }

            @Override
            public RecordsDTO[] newArray(int size) {
                return new RecordsDTO[size];
            }
        };
        private String collectCode;
        private String collectName;
        private String createTime;
        private int id;
        /**
         * Parcelled with writeStringList and rebuilt with createStringArrayList, so a null list
         * stays null.
         */
        private List<String> imgUrls;
        private String introduce;
        private int state;

        public RecordsDTO() {
        }

        /**
         * Reads the seven fields in the order writeToParcel writes them: three strings, the id,
         * the URL list, the introduce text, then the state.
         */
        public RecordsDTO(Parcel in) {
            collectCode = in.readString();
            collectName = in.readString();
            createTime = in.readString();
            id = in.readInt();
            imgUrls = in.createStringArrayList();
            introduce = in.readString();
            state = in.readInt();
        }

        public String getCollectCode() {
            return collectCode;
        }

        public void setCollectCode(String collectCode) {
            this.collectCode = collectCode;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor field for field.
            dest.writeString(collectCode);
            dest.writeString(collectName);
            dest.writeString(createTime);
            dest.writeInt(id);
            dest.writeStringList(imgUrls);
            dest.writeString(introduce);
            dest.writeInt(state);
        }
    }
}
