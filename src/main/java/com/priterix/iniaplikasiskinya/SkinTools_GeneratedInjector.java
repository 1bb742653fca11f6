/*
 * Members-injection method that SingletonC implements to fill a SkinTools instance's injected
 * fields.
 */
package com.priterix.iniaplikasiskinya;

public interface SkinTools_GeneratedInjector {
    void injectSkinTools(SkinTools skinTools);
}
