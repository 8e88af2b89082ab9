/*
 * A PermissionSupplier whose get() defers work to TempFileCreator.JavaNioCreator. Kind 0 passes
 * the captured FileAttribute to helper d. Every other kind passes the captured IOException to
 * helper a, so b must hold the type its kind expects.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class c_2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    public final Object b;
    public final int a;

    public c_2(Object arg, int kind) {
        this.a = kind;
        this.b = arg;
    }

    @Override // com.google.common.io.TempFileCreator.JavaNioCreator.PermissionSupplier
    public final FileAttribute get() throws IOException {
        int kind = this.a;
        Object arg = this.b;
        switch (kind) {
            case 0:
                return TempFileCreator.JavaNioCreator.d((FileAttribute) arg);
            default:
                return TempFileCreator.JavaNioCreator.a((IOException) arg);
        }
    }
}
