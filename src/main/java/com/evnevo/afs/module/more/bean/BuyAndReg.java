/*
 * Holds one page of a paged response. PageBean carries the paging figures and ListBean entries
 * carry an id and a video link. The outer bean and PageBean are only Serializable. ListBean is
 * also Parcelable: it writes the id and then the link, and reads them back in that same order.
 */
package com.evnevo.afs.module.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BuyAndReg implements Serializable {

    private PageBean page;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Plain holder for the paging figures. Its accessors neither compute nor compare them, so any
     * relation between pageno, nextpage, prevpage and pagecount comes from whoever fills it.
     */
    public static class PageBean implements Serializable{

        private int nextpage;
        private int pagecount;
        private int pageno;
        private int pagesize;
        private int prevpage;
        private int recordcount;
        private boolean lastpage;
        /**
         * Both integer lists stay null until set, so readers must handle null.
         */
        private List<Integer> pageitems;
        private List<Integer> range;

        public int getNextpage() {
            return nextpage;
        }

        public int getPagecount() {
            return pagecount;
        }

        public int getPageno() {
            return pageno;
        }

        public int getPagesize() {
            return pagesize;
        }

        public int getPrevpage() {
            return prevpage;
        }

        public int getRecordcount() {
            return recordcount;
        }

        public boolean isLastpage() {
            return lastpage;
        }

        public List<Integer> getPageitems() {
            return pageitems;
        }

        public List<Integer> getRange() {
            return range;
        }

        public void setNextpage(int nextpage) {
            this.nextpage = nextpage;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setPrevpage(int prevpage) {
            this.prevpage = prevpage;
        }

        public void setRecordcount(int recordcount) {
            this.recordcount = recordcount;
        }

        public void setLastpage(boolean lastpage) {
            this.lastpage = lastpage;
        }

        public void setPageitems(List<Integer> pageitems) {
            this.pageitems = pageitems;
        }

        public void setRange(List<Integer> range) {
            this.range = range;
        }
    }

    /**
     * Also Parcelable, so a ListBean can be put in a Bundle or Intent. The Serializable path and
     * the Parcel path are separate and do not share code.
     */
    public static class ListBean implements Parcelable, Serializable {

        private int id;
        private String youtubeLink;

        public int getId() {
            return id;
        }

        public String getYoutubeLink() {
            return youtubeLink;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setYoutubeLink(String youtubeLink) {
            this.youtubeLink = youtubeLink;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the Parcel constructor, id then youtubeLink. Swapping
            // one side would make each read pick up the wrong value.
            dest.writeInt(this.id);
            dest.writeString(this.youtubeLink);
        }

        /**
         * Reads in the same order writeToParcel wrote. Declaring this constructor removes the
         * implicit no-argument one.
         */
        public ListBean(Parcel parcel) {
            this.id = parcel.readInt();
            this.youtubeLink = parcel.readString();
        }

        /**
         * Raw Creator: createFromParcel returns Object, and newArray allocates a ListBean array of
         * the requested size for the Parcel API's typed arrays.
         */
        public static final Creator<ListBean> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return new ListBean(parcel);
            }

            @Override
            public Object[] newArray(int i) {
                return new ListBean[i];
            }
        };
    }
}
