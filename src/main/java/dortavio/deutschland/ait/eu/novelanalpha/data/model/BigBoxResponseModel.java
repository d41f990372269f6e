package dortavio.deutschland.ait.eu.novelanalpha.data.model;

/**
 * Account server reply, filled by Gson; error is empty on success.
 */
public class BigBoxResponseModel {

    /**
     * Stays null when the reply has no such field, since Gson leaves it unset.
     */
    private String error;
    private String message;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
