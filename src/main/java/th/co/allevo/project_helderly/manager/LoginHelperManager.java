package th.co.allevo.project_helderly.manager;

/**
 * Holds the details of the login in progress (type, provider id, email and the token from a
 * "User not found" reply) so registration and image upload can reuse them; one shared instance.
 */
public class LoginHelperManager {

    /**
     * Every field is null until its setter runs; setters store the values as given, without
     * checks.
     */
    private String loginType;
    private String providerId;
    private String email;
    private String token;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Sets all four fields to null, so the getters return null until the next setter call.
     */
    public void clearData() {
        loginType = null;
        providerId = null;
        email = null;
        token = null;
    }
}
