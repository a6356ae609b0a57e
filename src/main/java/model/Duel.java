package model;

import java.io.Serializable;

/**
 * A duel on the server; the one kind there is is {@link PageFilter}. Code that only passes a duel
 * along may hold it under this name.
 */
public abstract class Duel implements Serializable {
    private static final long serialVersionUID = 1L;

    Duel() {
    }
}
