#!/usr/bin/env python3
"""Writes ARouter's route table for the app (run by build/prepare.sh), in place of arouter-compiler, which would
need kapt for the Kotlin pages: one ARouter$$Group$$<group> per group and ARouter$$Root$$app, named as the processor
names them. Each route names its class as a string, so a page that is not in the build yet is skipped at run time."""
import os, re, sys

out = sys.argv[1]
ROUTE = re.compile(r'@Route\(\s*path\s*=\s*"([^"]+)"[^)]*\)\s*(?://[^\n]*\s*)*(?:@[\w.]+(?:\([^)]*\))?\s*)*'
                   r'(?:(?:public|private|internal|protected|abstract|open|final|data|sealed)\s+)*(?:class|object)\s+(\w+)', re.S)
groups = {}
for root in ('src/main/java', 'stubs'):
    for dp, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
                pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
                for path, name in ROUTE.findall(s):
                    group = path.split('/')[1]
                    groups.setdefault(group, []).append((path, (pkg.group(1) + '.' if pkg else '') + name))
d = os.path.join(out, 'com/alibaba/android/arouter/routes')
os.makedirs(d, exist_ok=True)
HEAD = 'package com.alibaba.android.arouter.routes;\n\n'
for group, routes in sorted(groups.items()):
    puts = ''.join(f'    ARouter$$Root$$app.put(atlas, "{p}", "{group}", "{c}");\n' for p, c in sorted(set(routes)))
    open(os.path.join(d, f'ARouter$$Group$${group}.java'), 'w').write(
        HEAD + f'public class ARouter$$Group$${group} implements com.alibaba.android.arouter.facade.template.IRouteGroup {{\n'
        f'  @Override\n  public void loadInto(java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> atlas) {{\n'
        + puts + '  }\n}\n')
roots = ''.join(f'    routes.put("{g}", ARouter$$Group$${g}.class);\n' for g in sorted(groups))
open(os.path.join(d, 'ARouter$$Root$$app.java'), 'w').write(HEAD + '''import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
''' + roots + '''  }

  static void put(Map<String, RouteMeta> atlas, String path, String group, String className) {
    Class<?> c;
    try {
      c = Class.forName(className);
    } catch (ClassNotFoundException | LinkageError e) {
      return;
    }
    RouteType type = android.app.Activity.class.isAssignableFrom(c) ? RouteType.ACTIVITY
        : IProvider.class.isAssignableFrom(c) ? RouteType.PROVIDER
        : androidx.fragment.app.Fragment.class.isAssignableFrom(c) ? RouteType.FRAGMENT
        : android.app.Fragment.class.isAssignableFrom(c) ? RouteType.FRAGMENT
        : android.app.Service.class.isAssignableFrom(c) ? RouteType.SERVICE : RouteType.UNKNOWN;
    atlas.put(path, RouteMeta.build(type, c, path, group, null, -1, Integer.MIN_VALUE));
  }
}
''')
print(f'{sum(len(r) for r in groups.values())} routes in {len(groups)} groups')
