/*
 * Holds one released task as a value object: ids, a title, two limit-time integers, a total
 * quantity, a unit price and fee as BigDecimal, a note, and an ordered list of
 * OperationInstructionsEntity steps. The single constructor sets every field at once, and setters
 * can later replace fields one at a time. Both the outer class and the nested step class implement
 * Serializable, so a task and its steps can go through Java serialization together, provided the
 * list object passed in is serializable too.
 */
package com.fenrebex.daydayhelp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ReleaseTaskEntity implements Serializable{

    private int releaseId;
    private String title;
    private int typeId;
    /**
     * Both limit times are plain ints with no unit fixed by this class. checkorderlimittime is
     * assigned only in the constructor, and this class has no getter or setter for it, so other
     * code cannot read or change it through this type.
     */
    private int receiveorderlimittime;
    private int checkorderlimittime;
    private int totalReleaseQuantity;
    /**
     * Money values are BigDecimal so decimal amounts keep their exact scale. Arithmetic on them
     * must use BigDecimal methods rather than operators, and either one is null if the constructor
     * was given null.
     */
    private BigDecimal unitPrice;
    private BigDecimal transactionFee;
    private String note;
    /**
     * The list is kept by reference: the constructor, getter and setter all pass the same list
     * object along. A caller that edits the list it passed in, or the one it got back, changes
     * this task.
     */
    private List<OperationInstructionsEntity> instructions;

    /**
     * There is no no-argument constructor, so any code that creates this type must supply all ten
     * values in exactly this order. No value is checked for null or range.
     */
    public ReleaseTaskEntity(int releaseId, String title, int typeId, int receiveorderlimittime, int checkorderlimittime, int totalReleaseQuantity, BigDecimal unitPrice, BigDecimal transactionFee, String note, List<OperationInstructionsEntity> instructions) {
        this.releaseId = releaseId;
        this.title = title;
        this.typeId = typeId;
        this.receiveorderlimittime = receiveorderlimittime;
        this.checkorderlimittime = checkorderlimittime;
        this.totalReleaseQuantity = totalReleaseQuantity;
        this.unitPrice = unitPrice;
        this.transactionFee = transactionFee;
        this.note = note;
        this.instructions = instructions;
    }

    public int getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(int releaseId) {
        this.releaseId = releaseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getReceiveorderlimittime() {
        return receiveorderlimittime;
    }

    public void setReceiveorderlimittime(int receiveorderlimittime) {
        this.receiveorderlimittime = receiveorderlimittime;
    }

    public int getTotalReleaseQuantity() {
        return totalReleaseQuantity;
    }

    public void setTotalReleaseQuantity(int totalReleaseQuantity) {
        this.totalReleaseQuantity = totalReleaseQuantity;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(BigDecimal transactionFee) {
        this.transactionFee = transactionFee;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<OperationInstructionsEntity> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<OperationInstructionsEntity> instructions) {
        this.instructions = instructions;
    }

    /**
     * One step of a task's instructions. It is static, so it can be created and serialized without
     * an enclosing ReleaseTaskEntity. All six fields are free-form Strings set together by the
     * constructor, and nothing here checks or relates them.
     */
    public static class OperationInstructionsEntity implements Serializable {

        private String captions;
        private String body;
        private String showPictures;
        private String type;
        private String showPath;
        private String judgeType;

        public OperationInstructionsEntity(String captions, String body, String showPictures, String type, String showPath, String judgeType) {
            this.captions = captions;
            this.body = body;
            this.showPictures = showPictures;
            this.type = type;
            this.showPath = showPath;
            this.judgeType = judgeType;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getJudgeType() {
            return judgeType;
        }

        public void setJudgeType(String judgeType) {
            this.judgeType = judgeType;
        }

        public String getShowPath() {
            return showPath;
        }

        public void setShowPath(String showPath) {
            this.showPath = showPath;
        }

        public String getCaptions() {
            return captions;
        }

        public void setCaptions(String captions) {
            this.captions = captions;
        }

        public String getShowPictures() {
            return showPictures;
        }

        public void setShowPictures(String showPictures) {
            this.showPictures = showPictures;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
