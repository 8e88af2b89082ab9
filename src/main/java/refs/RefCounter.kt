package refs

/*
 * A reference count over one resource, under the names the merged runnable androidx.activity.d_2
 * (kind 14) uses: at 0 the resource is released; below 0 it throws.
 */
class RefCounter(var count: Int, val resource: Resource) {
    fun interface Resource {
        fun release()
    }
}
