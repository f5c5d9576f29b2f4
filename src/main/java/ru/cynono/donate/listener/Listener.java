package ru.cynono.donate.listener;

/**
 * Слушатель событий, который регистрирует плагин; обработчиков у него нет.
 */
public class Listener implements org.bukkit.event.Listener {
}
