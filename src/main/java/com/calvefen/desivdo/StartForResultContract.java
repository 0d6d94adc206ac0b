package com.calvefen.desivdo;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The decompiled code's name for ActivityResultContracts.StartActivityForResult: launch an Intent,
 * get back an ActivityResult.
 */
public final class StartForResultContract extends ActivityResultContracts.StartActivityForResult {
}
