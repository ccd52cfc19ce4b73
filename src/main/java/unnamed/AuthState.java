// State handed to AuthPromptContent by PaymentAuthLauncher; nothing in the tree makes one or reads it, so it declares
// nothing.
package unnamed;

public class AuthState {
}
