/*
 * A holder for an int code and a string, where kind records how the instance was made and decides
 * how it prints. Kind 3 comes from the no-argument constructor, with code 3 and a random UUID
 * string. Kind 2 comes from the two-argument constructor, kind 0 from createEmpty with an empty
 * string, and kind 1 from copy. Only kind 1 has its own toString.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class ServiceEnvironment {
    public int environment;
    public String requestId;
    public final int kind;

    public ServiceEnvironment() {
        this.kind = 3;
        this.environment = 3;
        UUID uuid = UUID.randomUUID();
        this.requestId = uuid.toString();
    }

    public ServiceEnvironment(int environment, String requestId) {
        this.kind = 2;
        this.environment = environment;
        this.requestId = requestId;
    }

    /**
     * Sets only kind, leaving environment at 0 and requestId at null until a caller assigns them.
     */
    public ServiceEnvironment(int kind) {
        this.kind = kind;
    }

    public static ServiceEnvironment createEmpty() {
        ServiceEnvironment serviceEnvironment = new ServiceEnvironment(0);
        serviceEnvironment.requestId = "";
        return serviceEnvironment;
    }

    public ServiceEnvironment copy() {
        // The copy is always kind 1, whatever this instance's kind, so it prints in the
        // response-code format.
        ServiceEnvironment copy = new ServiceEnvironment(1);
        copy.environment = this.environment;
        copy.requestId = this.requestId;
        return copy;
    }

    public void setEnvironment(int environment) {
        // Zero skips every check and is stored; 1, 2, 3 and 23 are also stored.
        if (environment != 0) {
            if(environment != 0) {
                if (environment != 1 && environment != 2 && environment != 3 && environment != 23) {
                    Locale locale = Locale.US;
                    // Any other value, for example 5, is reported through failWithMessage, and the
                    // method returns before the assignment, so the field keeps its old value.
                    LogConsumerFunction.failWithMessage(MessageFormats.q(environment, "Invalid environment value "));
                    return;
                }
            } else {
                environment = 0;
            }
        }
        this.environment = environment;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                int code = this.environment;
                int marker = yk8.a;
                jl8 codeMap = wj8.h;
                Integer key = Integer.valueOf(code);
                // Codes missing from the map print as RESPONSE_CODE_UNSPECIFIED, and requestId
                // follows as the debug message.
                wj8 responseCode = !codeMap.containsKey(key) ? wj8.RESPONSE_CODE_UNSPECIFIED : (wj8) codeMap.get(key);
                sb.append("Response Code: ");
                sb.append(responseCode.toString());
                sb.append(", Debug Message: ");
                sb.append(this.requestId);
                return sb.toString();
            default:
                // Kinds 0, 2 and 3 keep Object's default format.
                return super.toString();
        }
    }
}
