/*
 * Response holder listing steps. Each step has a caption, a body, a showPictures String, a list of
 * picture paths and two ints named type and judgeType, all read-only.
 */
package com.fenrebex.daydayhelp.bean;

import java.util.List;

public class UpdateTaskBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String captions;
        private String body;
        private String showPictures;
        private int type;
        /**
         * judgeType is an int here, unlike the String field of the same name in the instruction
         * steps of TaskdDeatilsBean.
         */
        private int judgeType;
        private List<String> showPicturePaths;

        public String getCaptions() {
            return captions;
        }

        public String getBody() {
            return body;
        }

        public String getShowPictures() {
            return showPictures;
        }

        public int getType() {
            return type;
        }

        public int getJudgeType() {
            return judgeType;
        }

        public List<String> getShowPicturePaths() {
            return showPicturePaths;
        }
    }
}
