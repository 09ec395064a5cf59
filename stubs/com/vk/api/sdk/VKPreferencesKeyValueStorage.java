// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.api.sdk;

public class VKPreferencesKeyValueStorage {
}
