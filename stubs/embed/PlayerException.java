// Stand-in for the YouTube player's unchecked wrapper of a RemoteException.
package embed;

import android.os.RemoteException;

public class PlayerException extends RuntimeException {
    public PlayerException(RemoteException cause) {
        super(cause);
    }
}
