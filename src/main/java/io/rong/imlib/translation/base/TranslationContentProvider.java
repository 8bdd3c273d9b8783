/*
 * Uses a content provider only as a startup hook: when Android creates it, onCreate registers the
 * translation extension module singleton with the IM library's extension module manager. The data
 * operations are stubs that return 0 or null, so the provider serves no content.
 */
package io.rong.imlib.translation.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IMLibExtensionModuleManager;

public class TranslationContentProvider extends ContentProvider {

  private static final String TAG = "TranslationProvider";

  @Override
  public int delete(@NonNull Uri uri, @Nullable String selection,
                    @Nullable String[] selectionArgs) {
    return 0;
  }

  @Nullable
  @Override
  public String getType(@NonNull Uri uri) {
    return null;
  }

  @Nullable
  @Override
  public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
    return null;
  }

  @Override
  public boolean onCreate() {
    RLog.d(TAG, "onCreate: ");
    // Content providers are created before Application.onCreate, so the module is registered early
    // in process startup.
    IMLibExtensionModuleManager.getInstance().register(TranslationExtensionModule.getInstance());
    return false;
  }

  @Nullable
  @Override
  public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                      @Nullable String[] selectionArgs, @Nullable String sortOrder) {
    return null;
  }

  @Override
  public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                    @Nullable String[] selectionArgs) {
    return 0;
  }
}
