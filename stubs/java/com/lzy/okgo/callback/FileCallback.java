// Stand-in for OkGo 3's FileCallback: the callback type of a download. The app only names it as a
// parameter type and never creates one, so it adds nothing to AbsCallback.
package com.lzy.okgo.callback;

import java.io.File;

public abstract class FileCallback extends AbsCallback<File> {
}
