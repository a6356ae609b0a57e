/*
 * Holds the eleven decoded elements of an update description as an immutable value: a nested
 * UpdateInfoBinary, a long updatedAt and nine strings. UpdateInfoSerializer fills it after
 * decoding, and equals, hashCode and toString each cover every element.
 */
package model;

import common.Utils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UpdateInfo {
    public static final UpdateInfoCompanion Companion;
    public final UpdateInfoBinary binary;
    public final String build;
    public final String changelog;
    public final String directInstallUrl;
    public final String installUrl;
    public final String installUrlRaw;
    public final String name;
    public final String updateUrl;
    public final long updatedAt;
    public final String version;
    public final String versionShort;
    
    static {
        Companion = new UpdateInfoCompanion();
    }
    
    /**
     * seenFields carries one bit per element in descriptor order, from binary at 0x1 to
     * versionShort at 0x400. If only updated_at is absent, seenFields is 0x7FF minus 0x100, which
     * is 0x6FF, so the test fails and the constructor throws before any field is assigned.
     */
    public UpdateInfo(final int seenFields, final UpdateInfoBinary binary, final String build, final String changelog, final String directInstallUrl, final String installUrl, final String installUrlRaw, final String name, final String updateUrl, final long updatedAt, final String version, final String versionShort) {
        // All eleven elements are required
        if (0x7FF != (seenFields & 0x7FF)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2047, UpdateInfoSerializer.descriptor);
            throw null;
        }
        this.binary = binary;
        this.build = build;
        this.changelog = changelog;
        this.directInstallUrl = directInstallUrl;
        this.installUrl = installUrl;
        this.installUrlRaw = installUrlRaw;
        this.name = name;
        this.updateUrl = updateUrl;
        this.updatedAt = updatedAt;
        this.version = version;
        this.versionShort = versionShort;
    }
    
    @Override
    public int hashCode() {
        // Starts from binary's hash times 31 and folds each string in through Utils.hashStep in
        // declaration order. updatedAt is reduced to an int by xoring its high and low halves, as
        // Long.hashCode does.
        int result = Utils.hashStep(this.build, this.binary.hashCode() * 31, 31);
        result = Utils.hashStep(this.changelog, result, 31);
        result = Utils.hashStep(this.directInstallUrl, result, 31);
        result = Utils.hashStep(this.installUrl, result, 31);
        result = Utils.hashStep(this.installUrlRaw, result, 31);
        result = Utils.hashStep(this.name, result, 31);
        result = Utils.hashStep(this.updateUrl, result, 31);
        final long updatedAt = this.updatedAt;
        result = Utils.hashStep(this.version, (result + (int)(updatedAt ^ updatedAt >>> 32)) * 31, 31);
        // versionShort is added last, so every field that equals compares also feeds the hash.
        return this.versionShort.hashCode() + result;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateInfo)) {
            return false;
        }
        final UpdateInfo updateInfo = (UpdateInfo)o;
        return Intrinsics.areEqual(this.binary, updateInfo.binary) && Intrinsics.areEqual(this.build, updateInfo.build) && Intrinsics.areEqual(this.changelog, updateInfo.changelog) && Intrinsics.areEqual(this.directInstallUrl, updateInfo.directInstallUrl) && Intrinsics.areEqual(this.installUrl, updateInfo.installUrl) && Intrinsics.areEqual(this.installUrlRaw, updateInfo.installUrlRaw) && Intrinsics.areEqual(this.name, updateInfo.name) && Intrinsics.areEqual(this.updateUrl, updateInfo.updateUrl) && this.updatedAt == updateInfo.updatedAt && Intrinsics.areEqual(this.version, updateInfo.version) && Intrinsics.areEqual(this.versionShort, updateInfo.versionShort);
    }
    
    @Override
    public String toString() {
        // Four labels use the serial names direct_install_url, install_url, update_url and
        // updated_at instead of the field names, so installUrl and install_url both appear.
        return "UpdateInfo(binary=" + this.binary + ", build=" + this.build + ", changelog=" + this.changelog + ", direct_install_url=" + this.directInstallUrl + ", installUrl=" + this.installUrl + ", install_url=" + this.installUrlRaw + ", name=" + this.name + ", update_url=" + this.updateUrl + ", updated_at=" + this.updatedAt + ", version=" + this.version + ", versionShort=" + this.versionShort + ")";
    }

    // The names the update check reads these under: version is the build number (versionCode),
    // versionShort the version name, and binary the downloadable package.

    public String getVersionCode() {
        return this.version;
    }

    public String getVersionName() {
        return this.versionShort;
    }

    public UpdateInfoBinary getAsset() {
        return this.binary;
    }
}
