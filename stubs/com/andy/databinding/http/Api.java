// Stand-in for the unserved com.andy library's http package: the marker interface of Retrofit services.
package com.andy.databinding.http;

public interface Api {
}
