package ixravio;

/**
 * The SMS step of a login (status W of ezway/v1/user/accountCheck): the code's transaction, the
 * login flow and the phone the code went to. LoginRequest makes it; LoginResponseHandler hands it
 * to LoginSMSActivity through ObjectRegistry.
 */
public final class LoginInfo {
    public final String transactionId;
    public final String flowTID;
    public final String phoneNumber;

    public LoginInfo(String transactionId, String flowTID, String phoneNumber) {
        this.transactionId = transactionId;
        this.flowTID = flowTID;
        this.phoneNumber = phoneNumber;
    }
}
