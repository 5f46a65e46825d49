package com.ixretro.abegal.main.api;

/**
 * REST calls about the signed-in user's own account. Its calls (name, password, SMS and e-mail
 * codes) are added with the screens that make them.
 */
public interface SelfService {
}
