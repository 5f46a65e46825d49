#!/usr/bin/env python3
"""Writes the R class of each package from the one R.java that aapt made for the app, as Gradle
does: an AAR's R holds the symbols of its R.txt, a package of the project holds all of them.
usage: split-r.py R_JAVA OUT_DIR AAR_DIR... -- PROJECT_PACKAGE..."""
import os
import re
import sys

r_java, out = sys.argv[1], sys.argv[2]
rest = sys.argv[3:]
split = rest.index('--')
aar_dirs, project = rest[:split], rest[split + 1:]

text = re.sub(r'/\*.*?\*/', '', open(r_java, encoding='utf-8').read(), flags=re.S)
body = text[text.index('public final class R'):]
symbols = {}  # type -> [(name, statement)]
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', body, re.S):
    kind = m.group(1)
    entries = symbols.setdefault(kind, [])
    for st in re.finditer(r'public static (?:final )?(int(?:\[\])?) (\w+)\s*=\s*(.*?);', m.group(2), re.S):
        value = ' '.join(st.group(3).split())
        entries.append((st.group(2), 'public static %s %s = %s;' % (st.group(1), st.group(2), value)))


def write(pkg, wanted):
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for kind in sorted(symbols):
        chosen = [s for n, s in symbols[kind] if wanted is None or (kind, n) in wanted]
        if chosen:
            lines.append('  public static final class %s {' % kind)
            lines.extend('    ' + s for s in chosen)
            lines.append('  }')
    lines.append('}')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


for d in aar_dirs:
    manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    r_txt = os.path.join(d, 'R.txt')
    if pkg == 'androidx.recyclerview' or pkg in project or not os.path.isfile(r_txt):
        continue
    wanted = set()
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            wanted.add((parts[1], parts[2]))
    if wanted:
        write(pkg, wanted)
for pkg in project:
    write(pkg, None)
