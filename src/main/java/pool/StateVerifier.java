/*
 * Tracks whether a pooled object has been released. FactoryPools sets the flag on release and
 * clears it on acquire, and throwIfRecycled lets the owner reject use after release. The flag is
 * volatile so that updates are seen across threads.
 */
package pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {
    public static class ReleaseGuard extends StateVerifier {
        public volatile boolean isReleased;

        public ReleaseGuard() {
            super();
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }

        @Override
        public void throwIfRecycled() {
            if (this.isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public StateVerifier() {
    }

    @NonNull
    public static StateVerifier create() {
        return new ReleaseGuard();
    }

    public abstract void setRecycled(boolean isRecycled);

    public abstract void throwIfRecycled();
}
