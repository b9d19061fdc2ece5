/*
 * Lets players with permission throw arrows by right-clicking while holding arrows in the main
 * hand. Enabling registers the interact listener and starts a task that runs every tick to clear
 * expired cooldowns from the shared map. The interact handler filters by permission, action and
 * held item before calling tryThrow, which consumes an arrow, spawns it and records the cooldown
 * deadline.
 */
package com.obratro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Darts extends JavaPlugin implements Listener {
    /**
     * Maps each player to the millisecond time their cooldown ends; any key present blocks that
     * player's next throw.
     */
    private HashMap<Player, Long> delayMap;

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        this.delayMap = new HashMap<>();
        // every tick, drop players whose throw cooldown has expired
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // Expired entries are collected first so the map is not modified while its entry
                // stream is being iterated.
                ArrayList<Map.Entry<Player, Long>> toRemove = new ArrayList<>();
                delayMap.entrySet().stream().filter(e -> e.getValue() <= System.currentTimeMillis()).forEach(toRemove::add);
                toRemove.forEach(e -> delayMap.remove(e.getKey()));
            }
        }, 0, 1);
    }

    @Override
    public void onDisable() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        return false;
    }

    @EventHandler
    public void onThrow(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if(!p.hasPermission("darts.throw")) return;
        // Only right-click actions pass; left clicks and physical triggers are ignored.
        if(e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.PHYSICAL) return;
        if(p.getInventory().getItemInMainHand().getType() == Material.ARROW) {
            tryThrow(p);
        }
    }

    /**
     * A throw at time T stores T+300, so throws come at least 300 ms apart, rounded up to the next
     * tick check.
     */
    private static final long DELAY = 300L; // in ms

    private void tryThrow(Player p) {
        if(delayMap.containsKey(p)) return;
        takeArrow(p.getInventory());
        // The arrow starts one block ahead of the eyes along the look direction, with speed 0.5
        // and spread 3.
        Arrow a = p.getWorld().spawnArrow(p.getEyeLocation().add(p.getLocation().getDirection()), p.getLocation().getDirection(), 0.5f, 3);
        a.setShooter(p);
        delayMap.put(p, System.currentTimeMillis() + DELAY);
    }

    private void takeArrow(PlayerInventory i) {
        // A stack of one is cleared from the hand rather than set to zero.
        if(i.getItemInMainHand().getAmount() == 1) i.setItemInMainHand(null);
        else i.getItemInMainHand().setAmount(i.getItemInMainHand().getAmount() - 1);
    }
}
