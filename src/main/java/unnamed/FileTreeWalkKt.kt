package unnamed

import java.io.File
import kotlin.io.FileWalkDirection

/**
 * Gets a sequence for visiting this directory and all its content.
 *
 * @param direction walk direction, bottom-up or top-down, top-down by default.
 */
public fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): zd4 =
    zd4(this, direction)

/**
 * Gets a sequence for visiting this directory and all its content in the bottom-up order.
 * First come files and only in the end their parent directories.
 */
public fun File.walkBottomUp(): zd4 =
    walk(FileWalkDirection.BOTTOM_UP)

/**
 * Gets a sequence for visiting this directory and all its content in the top-down order.
 * First come parent directories then their files.
 */
public fun File.walkTopDown(): zd4 =
    walk(FileWalkDirection.TOP_DOWN)
