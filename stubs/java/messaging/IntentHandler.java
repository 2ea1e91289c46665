// Stand-in for the handler of incoming messaging intents inside firebase-messaging (its class is
// not public).
package messaging;

import android.content.Intent;

public interface IntentHandler {

    void handleIntent(Intent intent);
}
