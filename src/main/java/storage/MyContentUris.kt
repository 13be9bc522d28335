package storage

import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * Where the app keeps its copy of the user's current figure photo (the last photo confirmed for "my figure").
 */
object MyContentUris {
    @JvmStatic
    val file: File
        get() = File(PathUtils.getExternalAppFilesPath(), "figure.jpg")
}
