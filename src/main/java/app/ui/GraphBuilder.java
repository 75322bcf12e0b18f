/*
 * Checks a list of component specs for duplicate providers and dependency cycles, and adapts a
 * Resolver into a ValueFunction. resolve makes one Node per component and indexes it under a Key
 * for each type it provides. It then links nodes through their dependencies and repeatedly removes
 * nodes that have no remaining prerequisites. Any node left over marks a cycle. apply simply
 * forwards its argument to the wrapped Resolver.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GraphBuilder implements ValueFunction {
	// Throws when the components' dependencies form a cycle.
	static void resolve(List<ComponentSpec<?>> components) {
		// Each Key pairs a provided class with whether the component's kind is nonzero; a
		// component's single Node is shared by all of its keys.
		Map<Key, Set<Node>> dependents = new HashMap<>(components.size());
		for (ComponentSpec<?> component : components) {
			Node node = new Node(component);
			for (Class<?> output : component.providedTypes) {
				boolean set = component.kind != 0;
				Key key = new Key(output, set);
				if (!dependents.containsKey(key)) {
					dependents.put(key, new HashSet<>());
				}
				Set<Node> nodes = dependents.get(key);
				// Only nonzero-kind keys may collect several providers: two kind-0 components both
				// providing one class make the second one throw here.
				if (!nodes.isEmpty() && !key.qualified) {
					throw new IllegalArgumentException(String.format("Multiple components provide %s.", output));
				}
				nodes.add(node);
			}
		}
		for (Set<Node> nodes : dependents.values()) {
			for (Node node : nodes) {
				for (DependencySpec dependency : node.component.dependencies) {
					// Only injection-0 dependencies create edges, and cardinality 2 selects the
					// nonzero-kind key. A required type that no component provides adds no edge.
					if (dependency.injection == 0) {
						Key key = new Key(dependency.requiredType, dependency.cardinality == 2);
						Set<Node> dependencyNodes = dependents.get(key);
						if (dependencyNodes != null) {
							for (Node dependencyNode : dependencyNodes) {
								node.dependents.add(dependencyNode);
								dependencyNode.prerequisites.add(node);
							}
						}
					}
				}
			}
		}
		Set<Node> allNodes = new HashSet<>();
		for (Set<Node> nodeSet : dependents.values()) {
			allNodes.addAll(nodeSet);
		}
		// Kahn-style pass: each removed node releases its dependents, and a node becomes ready
		// once its prerequisite set empties; nodes on a cycle never empty theirs.
		Set<Node> prerequisitesless = rootsOf(allNodes);
		int processedCount = 0;
		while (!prerequisitesless.isEmpty()) {
			Node nodeD = prerequisitesless.iterator().next();
			prerequisitesless.remove(nodeD);
			processedCount++;
			for (Node dependent : nodeD.dependents) {
				dependent.prerequisites.remove(nodeD);
				if (dependent.prerequisites.isEmpty()) {
					prerequisitesless.add(dependent);
				}
			}
		}
		if (processedCount != components.size()) { // Аналогично требованию топологической сортировки
			List<ComponentSpec> componentsWithCycle = new ArrayList<>();
			for (Node node : allNodes) {
				// Nodes still holding both prerequisites and dependents after the pass are the
				// ones reported as part of the cycle.
				if (!node.prerequisites.isEmpty() && !node.dependents.isEmpty()) {
					componentsWithCycle.add(node.component);
				}
			}
			throw new ApiExceptionWrapper(componentsWithCycle);
		}
	}
	private static Set<Node> rootsOf(Set<Node> allNodes) {
		Set<Node> roots = new HashSet<>();
		for (Node node : allNodes) {
			if (node.prerequisites.isEmpty()) {
				roots.add(node);
			}
		}
		return roots;
	}
	GraphBuilder() {}
	public GraphBuilder(Resolver delegateSupplier) {
		delegate = delegateSupplier;
	}
	private Resolver delegate;
	@Override
	public final Object apply(Object modifierFactory) {
		// The argument must be a Resolver.Request, or the cast throws ClassCastException.
		return delegate.resolve((Resolver.Request) modifierFactory);
	}
	static final class Key {
		private final Class<?> type;
		final boolean qualified;
		@Override
		public final boolean equals(Object o) {
			if (!(o instanceof Key)) {
				return false;
			}
			Key that = (Key) o;
			return that.type.equals(type) && that.qualified == qualified;
		}
		Key(Class<?> type, boolean qualified) {
			this.type = type;
			this.qualified = qualified;
		}
		@Override
		public final int hashCode() {
			// Mixes the type hash and the flag hash with the multiplier 1000003, so both fields
			// affect the result.
			int h$ = 1000003;
			h$ ^= type.hashCode();
			h$ *= 1000003;
			h$ ^= Boolean.valueOf(qualified).hashCode();
			return h$;
		}
	}
	static final class Node {
		/**
		 * Both sets are filled only by resolve and emptied as prerequisites are consumed during
		 * the pass.
		 */
		final Set<Node> dependents = new HashSet<>();
		final Set<Node> prerequisites = new HashSet<>();
		final ComponentSpec<?> component;
		Node(ComponentSpec<?> component) {
			this.component = component;
		}
	}
}
