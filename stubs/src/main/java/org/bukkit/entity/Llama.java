// Game server API stand-in.
package org.bukkit.entity;

public class Llama extends LivingEntity {}
