/*
 * Marks a message asynchronous so Looper synchronization barriers don't hold it back.
 */
package scheduling2;

import android.os.Message;

public final class MessageUtils {
  public static void makeAsynchronous(Message message) {
    message.setAsynchronous(true);
  }
}
