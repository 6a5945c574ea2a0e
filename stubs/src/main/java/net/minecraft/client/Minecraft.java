// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client;

/** The client: here only who is playing. The host makes it on the client dist. */
public class Minecraft {
    private static Minecraft instance;
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }
}
