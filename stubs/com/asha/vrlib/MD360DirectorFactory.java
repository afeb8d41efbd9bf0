// Replacement for MD360Player4Android (com.asha.vrlib), which no registry serves here: only the members the
// app calls. No GL renderer: the view shows nothing and no video surface is handed out.
package com.asha.vrlib;

public abstract class MD360DirectorFactory {
    public abstract MD360Director createDirector(int index);
}
