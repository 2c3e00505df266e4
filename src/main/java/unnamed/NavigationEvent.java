/*
 * Immutable value object holding an edge code, a progress value, a touch position and a frame time
 * in milliseconds. Equality, hashing and the string form all cover the same five fields.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public final boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required rather than instanceof, so only another NavigationEvent
        // can be equal.
        if (o == null || NavigationEvent.class != o.getClass()) return false;
        NavigationEvent that = (NavigationEvent) o;
        // Floats are compared with Float.compare, as hashCode hashes them: 0.0f and -0.0f differ,
        // and a NaN field equals a NaN field.
        return Float.compare(this.touchX, that.touchX) == 0 && Float.compare(this.touchY, that.touchY) == 0 && Float.compare(this.progress, that.progress) == 0 && this.swipeEdge == that.swipeEdge && this.frameTimeMillis == that.frameTimeMillis;
    }

    public final int hashCode() {
        // Starts from touchX's hash and chains touchY, progress and swipeEdge onto it through
        // HashUtil, passing 31 each time. The hash of frameTimeMillis is added last.
        int result = Float.hashCode(this.touchX);
        return Long.hashCode(this.frameTimeMillis) + HashUtil.mixInt(this.swipeEdge, HashUtil.mixFloat(this.progress, HashUtil.mixFloat(this.touchY, result * 31, 31), 31), 31);
    }

    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
