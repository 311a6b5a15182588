/*
 * Package-private fields for a name, a description and a picture Uri list; no methods.
 */
package com.velvarel.andy.mobile.presentation.navigation.model.items;

import android.net.Uri;

import java.util.List;

public class BestSeller {
    String name;
    String description;
    List<Uri> pics;
}
