/*
 * Deletes the holder's directory when disposed; the directory field is read at dispose time, not
 * at construction.
 */
package unnamed;

import com.instabug.library.util.FileUtils;

public final class DirectoryDisposable implements CompositeDisposable2 {

	public final DirectoryHolder holder;

	public DirectoryDisposable(DirectoryHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void dispose() {
		FileUtils.deleteDirectory(this.holder.directory);
	}
}
