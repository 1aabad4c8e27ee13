/*
 * Adapts DiskLruCache to the DiskCache interface. Every caller key is turned into an MD5 hex
 * string before it reaches the backend. Each entry holds two files: index 0 is metadata and index
 * 1 is data. Snapshots and editors are wrapped so that each can hand out the other as a wrapper
 * too.
 */
package app.disk

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * A [DiskCache] implementation that uses [DiskLruCache] as its backend.
 */
internal class RealDiskCache(
    /**
     * The max size of the cache.
     */
    val maxSize: Long,

    /**
     * The directory on the file system where cached values are stored.
     */
    val directory: Path,

    /**
     * The [FileSystem] used for all IO operations.
     */
    override val fileSystem: FileSystem,

    /**
     * The dispatcher used for cleanup tasks.
     */
    cleanupDispatcher: CoroutineDispatcher,
) : DiskCache {

    /**
     * The backend is built once here, and every get and edit goes through it, so all entries share
     * the same directory and size limit.
     */
    private val cache = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = cleanupDispatcher,
        maxSize = maxSize,
        appVersion = VERSION,
        valueCount = ENTRY_COUNT
    )

    override fun get(key: String): DiskCache.Snapshot? {
        // If the backend returns null, this returns null without creating a wrapper.
        return cache[hashKey(key)]?.let(RealDiskCache::RealSnapshot)
    }

    override fun edit(key: String): DiskCache.Editor? {
        return cache.edit(hashKey(key))?.let(RealDiskCache::RealEditor)
    }

    /**
     * For any input this gives a 32-character lowercase hex name, so keys with slashes or any
     * length all map to plain names of the same shape.
     */
    private fun hashKey(key: String) = key.encodeUtf8().md5().hex()

    private class RealSnapshot(private val snapshot: DiskLruCache.Snapshot) : DiskCache.Snapshot {

        override val metadata: Path
            get() = snapshot.file(0)

        override val data: Path
            get() = snapshot.file(1)

        override fun edit(): DiskCache.Editor? = snapshot.edit()?.let(RealDiskCache::RealEditor)

        override fun close() = snapshot.close()
    }

    private class RealEditor(private val editor: DiskLruCache.Editor) : DiskCache.Editor {

        override val metadata: Path
            get() = editor.file(0)

        override val data: Path
            get() = editor.file(1)

        override fun commit() = editor.commit()

        override fun snapshot(): DiskCache.Snapshot? = editor.snapshot()?.let(RealDiskCache::RealSnapshot)
    }

    companion object {
        private const val VERSION = 1
        /**
         * This must stay 2 because the wrappers read file indices 0 and 1.
         */
        private const val ENTRY_COUNT = 2
    }
}
